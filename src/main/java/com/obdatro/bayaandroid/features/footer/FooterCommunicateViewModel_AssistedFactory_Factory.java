/*
 * Dagger Factory for an assisted factory that has no dependencies. Because it needs no providers,
 * one shared Factory object is enough, though get still builds a new assisted factory on each
 * call.
 */
package com.obdatro.bayaandroid.features.footer;

import dagger.internal.Factory;

public final class FooterCommunicateViewModel_AssistedFactory_Factory implements Factory<FooterCommunicateViewModel_AssistedFactory> {
  @Override
  public FooterCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FooterCommunicateViewModel_AssistedFactory_Factory create() {
    // Returns the single Factory held by InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static FooterCommunicateViewModel_AssistedFactory newInstance() {
    return new FooterCommunicateViewModel_AssistedFactory();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first touched through create, and
   * class initialisation makes that lazy setup thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final FooterCommunicateViewModel_AssistedFactory_Factory INSTANCE = new FooterCommunicateViewModel_AssistedFactory_Factory();
  }
}
