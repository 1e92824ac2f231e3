/*
 * Provides DomainDetailsViewModel_AssistedFactory objects to Dagger without any providers; get and
 * newInstance build a new one on each call.
 */
package com.obdatro.bayaandroid.features.savedomain;

import dagger.internal.Factory;

public final class DomainDetailsViewModel_AssistedFactory_Factory implements Factory<DomainDetailsViewModel_AssistedFactory> {
  @Override
  public DomainDetailsViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static DomainDetailsViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainDetailsViewModel_AssistedFactory newInstance() {
    return new DomainDetailsViewModel_AssistedFactory();
  }

  /**
   * Class loading builds INSTANCE once, on the first create call, so every caller of create shares
   * it.
   */
  private static final class InstanceHolder {
    private static final DomainDetailsViewModel_AssistedFactory_Factory INSTANCE = new DomainDetailsViewModel_AssistedFactory_Factory();
  }
}
