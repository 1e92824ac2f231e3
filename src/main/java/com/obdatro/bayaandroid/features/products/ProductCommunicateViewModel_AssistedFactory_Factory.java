/*
 * Supplies ProductCommunicateViewModel_AssistedFactory objects without any inputs. create returns
 * one shared Factory, while get and newInstance build a new assisted factory on every call.
 */
package com.obdatro.bayaandroid.features.products;

import dagger.internal.Factory;

public final class ProductCommunicateViewModel_AssistedFactory_Factory implements Factory<ProductCommunicateViewModel_AssistedFactory> {
  @Override
  public ProductCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ProductCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCommunicateViewModel_AssistedFactory newInstance() {
    return new ProductCommunicateViewModel_AssistedFactory();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on the first call to create, and class
   * initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductCommunicateViewModel_AssistedFactory_Factory INSTANCE = new ProductCommunicateViewModel_AssistedFactory_Factory();
  }
}
