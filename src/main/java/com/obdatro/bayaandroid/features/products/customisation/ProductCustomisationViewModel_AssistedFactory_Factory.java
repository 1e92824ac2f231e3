/*
 * Supplies ProductCustomisationViewModel_AssistedFactory objects to Dagger. create returns one
 * shared instance of this class, and get still builds a new assisted factory on each call.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import dagger.internal.Factory;

public final class ProductCustomisationViewModel_AssistedFactory_Factory implements Factory<ProductCustomisationViewModel_AssistedFactory> {
  @Override
  public ProductCustomisationViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ProductCustomisationViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCustomisationViewModel_AssistedFactory newInstance() {
    return new ProductCustomisationViewModel_AssistedFactory();
  }

  /**
   * Lazy holder: INSTANCE is created when this nested class is first initialised, on the first
   * create call, and class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductCustomisationViewModel_AssistedFactory_Factory INSTANCE = new ProductCustomisationViewModel_AssistedFactory_Factory();
  }
}
