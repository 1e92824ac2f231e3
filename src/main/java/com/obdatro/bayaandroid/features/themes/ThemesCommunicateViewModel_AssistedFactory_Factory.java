/*
 * Dagger Factory for the dependency-free ThemesCommunicateViewModel_AssistedFactory. create hands
 * out one shared instance of this class, while get and newInstance build a new assisted factory on
 * every call.
 */
package com.obdatro.bayaandroid.features.themes;

import dagger.internal.Factory;

public final class ThemesCommunicateViewModel_AssistedFactory_Factory implements Factory<ThemesCommunicateViewModel_AssistedFactory> {
  @Override
  public ThemesCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  /**
   * The holder class is initialised only on first access, and JVM class initialisation runs once,
   * so every caller gets the same INSTANCE.
   */
  public static ThemesCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemesCommunicateViewModel_AssistedFactory newInstance() {
    return new ThemesCommunicateViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final ThemesCommunicateViewModel_AssistedFactory_Factory INSTANCE = new ThemesCommunicateViewModel_AssistedFactory_Factory();
  }
}
