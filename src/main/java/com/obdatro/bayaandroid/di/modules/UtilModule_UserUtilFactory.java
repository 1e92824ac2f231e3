/*
 * Builds UserUtil from two inputs. Each get() resolves a Scope<Activity> and then a
 * BusinessSessionCache from their providers, in that order, and passes both to
 * UtilModule.userUtil(). That method must return non-null, or a NullPointerException is thrown.
 * Both providers are consulted on every get(), so each UserUtil receives the scope and cache the
 * graph supplies at that time.
 */
package com.obdatro.bayaandroid.di.modules;

import android.app.Activity;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_UserUtilFactory implements Factory<UserUtil> {
  private final UtilModule module;

  /**
   * Named contextScope here, but it is the same Scope<Activity> type that the router and
   * notification factories take.
   */
  private final Provider<Scope<Activity>> contextScopeProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  public UtilModule_UserUtilFactory(UtilModule module,
      Provider<Scope<Activity>> contextScopeProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.module = module;
    this.contextScopeProvider = contextScopeProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  @Override
  public UserUtil get() {
    return userUtil(module, contextScopeProvider.get(), businessSessionCacheProvider.get());
  }

  public static UtilModule_UserUtilFactory create(UtilModule module,
      Provider<Scope<Activity>> contextScopeProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new UtilModule_UserUtilFactory(module, contextScopeProvider, businessSessionCacheProvider);
  }

  public static UserUtil userUtil(UtilModule instance, Scope<Activity> contextScope,
      BusinessSessionCache sessionCache) {
    return Preconditions.checkNotNull(instance.userUtil(contextScope, sessionCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
