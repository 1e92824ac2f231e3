/*
 * Creates OnboardingViewModel instances from seven dependencies: shared preference utilities, user
 * utilities, the basic, static-list and currency repositories, analytics utilities and a Scope of
 * Context. Each dependency is kept as a provider and resolved only inside create. One factory can
 * therefore serve many view-model creations, and each gets whatever its providers return at that
 * moment.
 */
package com.obdatro.bayaandroid.features.onboarding;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.CurrencyRepository;
import com.obdatro.bayaandroid.repositories.StaticListRepository;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OnboardingViewModel_AssistedFactory implements ViewModelAssistedFactory<OnboardingViewModel> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<UserUtil> userUtil;

  private final Provider<BasicRepository> basicRepository;

  private final Provider<StaticListRepository> staticListRepo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  /**
   * Provides a Scope wrapping a Context rather than a Context itself, and the view model receives
   * that Scope object.
   */
  private final Provider<Scope<Context>> contextScope;

  private final Provider<CurrencyRepository> currencyRepository;

  @Inject
  OnboardingViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<UserUtil> userUtil, Provider<BasicRepository> basicRepository,
      Provider<StaticListRepository> staticListRepo, Provider<AnalyticsUtils> analyticsUtils,
      Provider<Scope<Context>> contextScope,
      Provider<CurrencyRepository> currencyRepository) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.userUtil = userUtil;
    this.basicRepository = basicRepository;
    this.staticListRepo = staticListRepo;
    this.analyticsUtils = analyticsUtils;
    this.contextScope = contextScope;
    this.currencyRepository = currencyRepository;
  }

  @Override
  public OnboardingViewModel create(SavedStateHandle handle) {
    // Each call resolves all seven providers again and returns a new view model, passing the
    // values in the order the view model's constructor declares.
    return new OnboardingViewModel(sharedPreferenceUtils.get(), userUtil.get(), basicRepository.get(), staticListRepo.get(), analyticsUtils.get(), contextScope.get(), currencyRepository.get());
  }
}
