/*
 * Supplies NavigationItemTypeViewModel_AssistedFactory objects to the dependency graph. create
 * hands out one shared instance of this class, and each get call builds a new factory through
 * newInstance.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype;

import dagger.internal.Factory;

public final class NavigationItemTypeViewModel_AssistedFactory_Factory implements Factory<NavigationItemTypeViewModel_AssistedFactory> {
  @Override
  public NavigationItemTypeViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static NavigationItemTypeViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationItemTypeViewModel_AssistedFactory newInstance() {
    return new NavigationItemTypeViewModel_AssistedFactory();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the JVM builds the shared
   * instance once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NavigationItemTypeViewModel_AssistedFactory_Factory INSTANCE = new NavigationItemTypeViewModel_AssistedFactory_Factory();
  }
}
