/*
 * Builds ThemesViewModel instances for the Hilt ViewModel factory mechanism from six dependency
 * providers supplied by Dagger. The providers are stored, not resolved, so every dependency is
 * fetched only when create runs.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThemesViewModel_AssistedFactory implements ViewModelAssistedFactory<ThemesViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ThemeRepository> themeRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  private final Provider<UserUtil> userUtil;

  /**
   * Only stores the six providers, leaving every get call to create.
   */
  @Inject
  ThemesViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ThemeRepository> themeRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router,
      Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.themeRepository = themeRepository;
    this.analyticsUtils = analyticsUtils;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
    this.userUtil = userUtil;
  }

  @Override
  public ThemesViewModel create(SavedStateHandle handle) {
    // Each call resolves all six providers and passes them in constructor order: business and web
    // id, theme repository, analytics utils, subscription manager, router, user util. The
    // SavedStateHandle is ignored, so this ViewModel receives no saved state here.
    return new ThemesViewModel(businessAndWebId.get(), themeRepository.get(), analyticsUtils.get(), subscriptionManager.get(), router.get(), userUtil.get());
  }
}
