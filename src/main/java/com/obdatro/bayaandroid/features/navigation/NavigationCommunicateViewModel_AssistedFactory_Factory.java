/*
 * Supplies NavigationCommunicateViewModel_AssistedFactory to the graph. With no providers to hold,
 * one shared Factory instance serves every create call.
 */
package com.obdatro.bayaandroid.features.navigation;

import dagger.internal.Factory;

public final class NavigationCommunicateViewModel_AssistedFactory_Factory implements Factory<NavigationCommunicateViewModel_AssistedFactory> {
  @Override
  public NavigationCommunicateViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call, even though this Factory itself is shared.
    return newInstance();
  }

  public static NavigationCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationCommunicateViewModel_AssistedFactory newInstance() {
    return new NavigationCommunicateViewModel_AssistedFactory();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it. JVM class
   * initialisation runs that setup at most once, even when calls overlap.
   */
  private static final class InstanceHolder {
    private static final NavigationCommunicateViewModel_AssistedFactory_Factory INSTANCE = new NavigationCommunicateViewModel_AssistedFactory_Factory();
  }
}
