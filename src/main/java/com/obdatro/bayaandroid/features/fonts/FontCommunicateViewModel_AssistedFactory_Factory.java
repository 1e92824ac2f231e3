/*
 * Supplies FontCommunicateViewModel_AssistedFactory objects to Dagger; get makes a new one each
 * call, while create returns one shared Factory.
 */
package com.obdatro.bayaandroid.features.fonts;

import dagger.internal.Factory;

public final class FontCommunicateViewModel_AssistedFactory_Factory implements Factory<FontCommunicateViewModel_AssistedFactory> {
  @Override
  public FontCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FontCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontCommunicateViewModel_AssistedFactory newInstance() {
    return new FontCommunicateViewModel_AssistedFactory();
  }

  /**
   * The holder defers building the shared instance until create first touches it, relying on class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final FontCommunicateViewModel_AssistedFactory_Factory INSTANCE = new FontCommunicateViewModel_AssistedFactory_Factory();
  }
}
