/*
 * Supplies AboutCommunicateViewModel_AssistedFactory to the graph. create() returns one shared
 * instance of this class, held by InstanceHolder. get() and newInstance() build a new assisted
 * factory on every call.
 */
package com.obdatro.bayaandroid.features.about;

import dagger.internal.Factory;

public final class AboutCommunicateViewModel_AssistedFactory_Factory implements Factory<AboutCommunicateViewModel_AssistedFactory> {
  @Override
  public AboutCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static AboutCommunicateViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutCommunicateViewModel_AssistedFactory newInstance() {
    return new AboutCommunicateViewModel_AssistedFactory();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class loading
   * runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final AboutCommunicateViewModel_AssistedFactory_Factory INSTANCE = new AboutCommunicateViewModel_AssistedFactory_Factory();
  }
}
