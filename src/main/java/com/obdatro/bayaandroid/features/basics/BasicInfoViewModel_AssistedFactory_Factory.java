/*
 * Supplies BasicInfoViewModel_AssistedFactory objects to the dependency graph. It keeps the seven
 * providers it is built with. On each get it hands those same providers, not their values, to
 * newInstance, which constructs a new assisted factory. The static create builds this factory from
 * providers, and newInstance can be called directly when the providers are already at hand.
 */
package com.obdatro.bayaandroid.features.basics;

import android.content.Context;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the seven final providers, so one instance can serve many get calls.
 */
public final class BasicInfoViewModel_AssistedFactory_Factory implements Factory<BasicInfoViewModel_AssistedFactory> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<BasicRepository> mBasicRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Scope<Context>> contextScopeProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  /**
   * Each provider is stored as given, and nothing is resolved here.
   */
  public BasicInfoViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BasicRepository> mBasicRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.mBasicRepositoryProvider = mBasicRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.routerProvider = routerProvider;
    this.contextScopeProvider = contextScopeProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  /**
   * Returns a new assisted factory on every call, so two calls yield two distinct factories that
   * share the same providers. Because the providers themselves are passed, no dependency is
   * resolved until that factory's create runs.
   */
  @Override
  public BasicInfoViewModel_AssistedFactory get() {
    return newInstance(sharedPreferenceUtilsProvider, businessAndWebIdProvider, mBasicRepositoryProvider, analyticsUtilsProvider, routerProvider, contextScopeProvider, businessSessionCacheProvider);
  }

  /**
   * Static entry point that is equivalent to calling the constructor. It performs no resolution or
   * caching and takes the providers in the same order.
   */
  public static BasicInfoViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BasicRepository> mBasicRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BasicInfoViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider, businessAndWebIdProvider, mBasicRepositoryProvider, analyticsUtilsProvider, routerProvider, contextScopeProvider, businessSessionCacheProvider);
  }

  public static BasicInfoViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BasicRepository> mBasicRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BasicInfoViewModel_AssistedFactory(sharedPreferenceUtilsProvider, businessAndWebIdProvider, mBasicRepositoryProvider, analyticsUtilsProvider, routerProvider, contextScopeProvider, businessSessionCacheProvider);
  }
}
