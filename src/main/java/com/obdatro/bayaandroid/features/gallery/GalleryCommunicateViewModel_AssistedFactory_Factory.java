/*
 * Supplies GalleryCommunicateViewModel_AssistedFactory objects to the injector. The create method
 * returns one shared instance of this factory, while get and newInstance each build a fresh
 * assisted factory.
 */
package com.obdatro.bayaandroid.features.gallery;

import dagger.internal.Factory;

public final class GalleryCommunicateViewModel_AssistedFactory_Factory implements Factory<GalleryCommunicateViewModel_AssistedFactory> {
  @Override
  public GalleryCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static GalleryCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryCommunicateViewModel_AssistedFactory newInstance() {
    return new GalleryCommunicateViewModel_AssistedFactory();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final GalleryCommunicateViewModel_AssistedFactory_Factory INSTANCE = new GalleryCommunicateViewModel_AssistedFactory_Factory();
  }
}
