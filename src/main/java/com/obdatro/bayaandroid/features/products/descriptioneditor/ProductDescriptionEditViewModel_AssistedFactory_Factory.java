/*
 * Dagger Factory that hands out ProductDescriptionEditViewModel_AssistedFactory objects, while the
 * Factory itself is a single shared instance created lazily.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor;

import dagger.internal.Factory;

public final class ProductDescriptionEditViewModel_AssistedFactory_Factory implements Factory<ProductDescriptionEditViewModel_AssistedFactory> {
  @Override
  public ProductDescriptionEditViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call even though this Factory is shared.
    return newInstance();
  }

  public static ProductDescriptionEditViewModel_AssistedFactory_Factory create() {
    // InstanceHolder is initialised by the JVM on first access, so the singleton is created once
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ProductDescriptionEditViewModel_AssistedFactory newInstance() {
    return new ProductDescriptionEditViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final ProductDescriptionEditViewModel_AssistedFactory_Factory INSTANCE = new ProductDescriptionEditViewModel_AssistedFactory_Factory();
  }
}
