/*
 * Dagger factory for PagesCommunicateViewModel_AssistedFactory. Because it has no dependencies,
 * create always returns one shared factory instance, while get still builds a new assisted factory
 * on each call.
 */
package com.obdatro.bayaandroid.features.pages;

import dagger.internal.Factory;

public final class PagesCommunicateViewModel_AssistedFactory_Factory implements Factory<PagesCommunicateViewModel_AssistedFactory> {
  @Override
  public PagesCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PagesCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagesCommunicateViewModel_AssistedFactory newInstance() {
    return new PagesCommunicateViewModel_AssistedFactory();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialization guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final PagesCommunicateViewModel_AssistedFactory_Factory INSTANCE = new PagesCommunicateViewModel_AssistedFactory_Factory();
  }
}
