/*
 * Builds an AnalyticsUtils from a context scope, a user id and an AnalyticsRepository, the same
 * inputs as the other AnalyticsUtils factory without any business id. get resolves its three
 * providers on every call and passes the values to the static businessAgnosticAnalyticsUtils,
 * which calls the module method of that name.
 */
package com.obdatro.bayaandroid.analytics.di;

import android.content.Context;

import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory implements Factory<AnalyticsUtils> {
  private final AnalyticsModule module;

  private final Provider<Scope<Context>> ctxScopeProvider;

  private final Provider<String> userIdProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory(AnalyticsModule module,
      Provider<Scope<Context>> ctxScopeProvider, Provider<String> userIdProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.ctxScopeProvider = ctxScopeProvider;
    this.userIdProvider = userIdProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsUtils get() {
    // No result is kept, so two calls can give two AnalyticsUtils objects unless the module or the
    // providers hand back the same one.
    return businessAgnosticAnalyticsUtils(module, ctxScopeProvider.get(), userIdProvider.get(), analyticsRepositoryProvider.get());
  }

  public static AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory create(
      AnalyticsModule module, Provider<Scope<Context>> ctxScopeProvider,
      Provider<String> userIdProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory(module, ctxScopeProvider, userIdProvider, analyticsRepositoryProvider);
  }

  public static AnalyticsUtils businessAgnosticAnalyticsUtils(AnalyticsModule instance,
      Scope<Context> ctxScope, String userId, AnalyticsRepository analyticsRepository) {
    // The module's result is never returned as null; the check throws a NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(instance.businessAgnosticAnalyticsUtils(ctxScope, userId, analyticsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
