/*
 * Supplies ProductCustomisationListViewModel_AssistedFactory objects to Dagger. Because that
 * factory takes no inputs, create returns one shared instance of this class, while get still
 * builds a new assisted factory on each call.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import dagger.internal.Factory;

public final class ProductCustomisationListViewModel_AssistedFactory_Factory implements Factory<ProductCustomisationListViewModel_AssistedFactory> {
  @Override
  public ProductCustomisationListViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ProductCustomisationListViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCustomisationListViewModel_AssistedFactory newInstance() {
    return new ProductCustomisationListViewModel_AssistedFactory();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE when this nested class is first initialised, which
   * happens on the first create call, and class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductCustomisationListViewModel_AssistedFactory_Factory INSTANCE = new ProductCustomisationListViewModel_AssistedFactory_Factory();
  }
}
