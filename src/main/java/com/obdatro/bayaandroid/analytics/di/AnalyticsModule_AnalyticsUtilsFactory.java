/*
 * Builds an AnalyticsUtils from a context scope, a user id, a business id and an
 * AnalyticsRepository, all drawn from providers the factory holds. get resolves every provider
 * except the business id's at call time and passes the values to the static analyticsUtils, which
 * delegates to the module and rejects a null result. create and the constructor only store their
 * arguments, so no provider is touched until get runs.
 */
package com.obdatro.bayaandroid.analytics.di;

import android.content.Context;

import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AnalyticsUtilsFactory implements Factory<AnalyticsUtils> {
  private final AnalyticsModule module;

  private final Provider<Scope<Context>> ctxScopeProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Long> businessIdProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsModule_AnalyticsUtilsFactory(AnalyticsModule module,
      Provider<Scope<Context>> ctxScopeProvider, Provider<String> userIdProvider,
      Provider<Long> businessIdProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.ctxScopeProvider = ctxScopeProvider;
    this.userIdProvider = userIdProvider;
    this.businessIdProvider = businessIdProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsUtils get() {
    // The business id is passed on as a provider so it is resolved lazily.
    return analyticsUtils(module, ctxScopeProvider.get(), userIdProvider.get(), businessIdProvider, analyticsRepositoryProvider.get());
  }

  public static AnalyticsModule_AnalyticsUtilsFactory create(AnalyticsModule module,
      Provider<Scope<Context>> ctxScopeProvider, Provider<String> userIdProvider,
      Provider<Long> businessIdProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsModule_AnalyticsUtilsFactory(module, ctxScopeProvider, userIdProvider, businessIdProvider, analyticsRepositoryProvider);
  }

  public static AnalyticsUtils analyticsUtils(AnalyticsModule instance,
      Scope<Context> ctxScope, String userId, Provider<Long> businessId,
      AnalyticsRepository analyticsRepository) {
    // A null from the module throws a NullPointerException carrying this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.analyticsUtils(ctxScope, userId, businessId, analyticsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
