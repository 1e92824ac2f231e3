/*
 * Builds a LookAndFeelViewModel from eight dependencies, each held as a Provider. The constructor
 * only stores the Providers, so nothing is fetched until create is called. Each create call asks
 * every Provider again and passes the results to the LookAndFeelViewModel constructor in a fixed
 * order.
 */
package com.obdatro.bayaandroid.features.lookandfeel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LookAndFeelViewModel_AssistedFactory implements ViewModelAssistedFactory<LookAndFeelViewModel> {
  /**
   * Stored as a Provider rather than a value, so no BusinessAndWebId is obtained until a view
   * model is created.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<LookAndFeelRepository> lookAndFeelRepo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtils;

  private final Provider<Router> router;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  private final Provider<BusinessSessionCache> businessSessionCache;

  private final Provider<SubscriptionManager> subscriptionManager;

  /**
   * Only assigns fields; calling it has no side effect on any dependency.
   */
  @Inject
  LookAndFeelViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<LookAndFeelRepository> lookAndFeelRepo, Provider<AnalyticsUtils> analyticsUtils,
      Provider<UserUtil> userUtils, Provider<Router> router,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper,
      Provider<BusinessSessionCache> businessSessionCache,
      Provider<SubscriptionManager> subscriptionManager) {
    this.businessAndWebId = businessAndWebId;
    this.lookAndFeelRepo = lookAndFeelRepo;
    this.analyticsUtils = analyticsUtils;
    this.userUtils = userUtils;
    this.router = router;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
    this.businessSessionCache = businessSessionCache;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public LookAndFeelViewModel create(SavedStateHandle handle) {
    // The arguments follow the order of LookAndFeelViewModel's constructor. All eight types
    // differ, so a mismatched order fails to compile rather than silently swapping values. Two
    // view models created in turn each get fresh Provider lookups, which may or may not return the
    // same instances.
    return new LookAndFeelViewModel(businessAndWebId.get(), lookAndFeelRepo.get(), analyticsUtils.get(), userUtils.get(), router.get(), deeplinkRoutingHelper.get(), businessSessionCache.get(), subscriptionManager.get());
  }
}
