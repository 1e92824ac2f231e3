/*
 * Yields SubscriptionManager by calling UtilModule.subscriptionManager() on each get(). This
 * factory has no dependencies of its own and does no caching. A null return from the module fails
 * with a NullPointerException.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.managers.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final UtilModule module;

  public UtilModule_SubscriptionManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {
    return subscriptionManager(module);
  }

  public static UtilModule_SubscriptionManagerFactory create(UtilModule module) {
    return new UtilModule_SubscriptionManagerFactory(module);
  }

  /**
   * Usable without a factory instance whenever a module is at hand.
   */
  public static SubscriptionManager subscriptionManager(UtilModule instance) {
    return Preconditions.checkNotNull(instance.subscriptionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
