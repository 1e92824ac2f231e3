/*
 * Dagger Factory that hands out PurchaseCommunicateViewModel_AssistedFactory objects from a
 * single, lazily created Factory instance.
 */
package com.obdatro.bayaandroid.features.purchase;

import dagger.internal.Factory;

public final class PurchaseCommunicateViewModel_AssistedFactory_Factory implements Factory<PurchaseCommunicateViewModel_AssistedFactory> {
  @Override
  public PurchaseCommunicateViewModel_AssistedFactory get() {
    // Builds a new assisted factory each time even though this Factory is shared.
    return newInstance();
  }

  public static PurchaseCommunicateViewModel_AssistedFactory_Factory create() {
    // InstanceHolder is initialised by the JVM on first access, giving one instance without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseCommunicateViewModel_AssistedFactory newInstance() {
    return new PurchaseCommunicateViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final PurchaseCommunicateViewModel_AssistedFactory_Factory INSTANCE = new PurchaseCommunicateViewModel_AssistedFactory_Factory();
  }
}
