/*
 * Creates BusinessListViewModel instances with nine dependencies taken from Dagger providers.
 * Dagger builds this object through its package-private @Inject constructor, which only stores the
 * providers. Each create call then resolves all nine providers and passes the results, in order,
 * to a new BusinessListViewModel. The SavedStateHandle argument is not passed on to the ViewModel.
 */
package com.obdatro.bayaandroid.features.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.NetworkManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BusinessListViewModel_AssistedFactory implements ViewModelAssistedFactory<BusinessListViewModel> {
  /**
   * Providers are held instead of values, so dependencies are obtained each time a ViewModel is
   * created rather than when this factory is built.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<UserUtil> userUtil;

  private final Provider<BasicRepository> repo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<NetworkManager> networkManager;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  private final Provider<Router> router;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<MembershipRepository> membershipRepository;

  /**
   * The parameter order must match the order in which
   * BusinessListViewModel_AssistedFactory_Factory.newInstance passes its nine providers, because
   * they are passed by position.
   */
  @Inject
  BusinessListViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<UserUtil> userUtil, Provider<BasicRepository> repo,
      Provider<AnalyticsUtils> analyticsUtils, Provider<NetworkManager> networkManager,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper, Provider<Router> router,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<MembershipRepository> membershipRepository) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.userUtil = userUtil;
    this.repo = repo;
    this.analyticsUtils = analyticsUtils;
    this.networkManager = networkManager;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
    this.router = router;
    this.subscriptionManager = subscriptionManager;
    this.membershipRepository = membershipRepository;
  }

  @Override
  public BusinessListViewModel create(SavedStateHandle handle) {
    // Arguments are passed by position in this order: sharedPreferenceUtils, userUtil, repo,
    // analyticsUtils, networkManager, deeplinkRoutingHelper, router, subscriptionManager,
    // membershipRepository. The providers are resolved left to right. If one throws, the providers
    // after it are not called and no ViewModel is returned.
    return new BusinessListViewModel(sharedPreferenceUtils.get(), userUtil.get(), repo.get(), analyticsUtils.get(), networkManager.get(), deeplinkRoutingHelper.get(), router.get(), subscriptionManager.get(), membershipRepository.get());
  }
}
