/*
 * Supplies WhyUsCommunicateViewModel_AssistedFactory objects. create returns one shared factory
 * kept in a holder class, while get and newInstance each construct a fresh assisted factory.
 */
package com.obdatro.bayaandroid.features.whyus;

import dagger.internal.Factory;

public final class WhyUsCommunicateViewModel_AssistedFactory_Factory implements Factory<WhyUsCommunicateViewModel_AssistedFactory> {
  @Override
  public WhyUsCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static WhyUsCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhyUsCommunicateViewModel_AssistedFactory newInstance() {
    return new WhyUsCommunicateViewModel_AssistedFactory();
  }

  /**
   * The holder class is initialised only when create first touches INSTANCE, so the JVM builds the
   * single shared factory once, on first use.
   */
  private static final class InstanceHolder {
    private static final WhyUsCommunicateViewModel_AssistedFactory_Factory INSTANCE = new WhyUsCommunicateViewModel_AssistedFactory_Factory();
  }
}
