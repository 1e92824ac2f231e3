/*
 * Supplies OnboardingViewModel_AssistedFactory objects to the dependency graph. The constructor or
 * the static create captures seven providers. get forwards them unchanged to newInstance, which
 * builds a new factory, so the dependencies stay unresolved until that factory creates a view
 * model. Each get returns a distinct factory object, and all such factories share the same
 * providers.
 */
package com.obdatro.bayaandroid.features.onboarding;

import android.content.Context;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.CurrencyRepository;
import com.obdatro.bayaandroid.repositories.StaticListRepository;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_AssistedFactory_Factory implements Factory<OnboardingViewModel_AssistedFactory> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  private final Provider<StaticListRepository> staticListRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Holds the provider for the Scope<Context> that the produced factory later hands to each view
   * model.
   */
  private final Provider<Scope<Context>> contextScopeProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public OnboardingViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<BasicRepository> basicRepositoryProvider,
      Provider<StaticListRepository> staticListRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.userUtilProvider = userUtilProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.staticListRepoProvider = staticListRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.contextScopeProvider = contextScopeProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public OnboardingViewModel_AssistedFactory get() {
    // Passes the providers in the order newInstance declares them; no provider's get is called
    // here.
    return newInstance(sharedPreferenceUtilsProvider, userUtilProvider, basicRepositoryProvider, staticListRepoProvider, analyticsUtilsProvider, contextScopeProvider, currencyRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order and
   * returning a new instance on each call.
   */
  public static OnboardingViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<BasicRepository> basicRepositoryProvider,
      Provider<StaticListRepository> staticListRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new OnboardingViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider, userUtilProvider, basicRepositoryProvider, staticListRepoProvider, analyticsUtilsProvider, contextScopeProvider, currencyRepositoryProvider);
  }

  /**
   * Builds the factory straight from the given providers. get uses it, and it can be called
   * without an instance of this class.
   */
  public static OnboardingViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtils, Provider<UserUtil> userUtil,
      Provider<BasicRepository> basicRepository, Provider<StaticListRepository> staticListRepo,
      Provider<AnalyticsUtils> analyticsUtils, Provider<Scope<Context>> contextScope,
      Provider<CurrencyRepository> currencyRepository) {
    // Argument order mirrors the factory constructor: preferences, user, basic repository,
    // static-list repository, analytics, context scope, currency repository.
    return new OnboardingViewModel_AssistedFactory(sharedPreferenceUtils, userUtil, basicRepository, staticListRepo, analyticsUtils, contextScope, currencyRepository);
  }
}
