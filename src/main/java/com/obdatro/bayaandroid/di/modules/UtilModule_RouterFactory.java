/*
 * Supplies Router objects tied to an Activity scope. Each get() fetches a Scope<Activity> from its
 * provider and hands it to UtilModule.router(), throwing a NullPointerException if the module
 * returns null. Nothing is cached, so every get() calls both the provider and the module.
 */
package com.obdatro.bayaandroid.di.modules;

import android.app.Activity;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_RouterFactory implements Factory<Router> {
  private final UtilModule module;

  private final Provider<Scope<Activity>> activityScopeProvider;

  public UtilModule_RouterFactory(UtilModule module,
      Provider<Scope<Activity>> activityScopeProvider) {
    this.module = module;
    this.activityScopeProvider = activityScopeProvider;
  }

  @Override
  public Router get() {
    return router(module, activityScopeProvider.get());
  }

  public static UtilModule_RouterFactory create(UtilModule module,
      Provider<Scope<Activity>> activityScopeProvider) {
    return new UtilModule_RouterFactory(module, activityScopeProvider);
  }

  /**
   * Lets callers that already hold a scope skip the provider.
   */
  public static Router router(UtilModule instance, Scope<Activity> activityScope) {
    return Preconditions.checkNotNull(instance.router(activityScope),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
