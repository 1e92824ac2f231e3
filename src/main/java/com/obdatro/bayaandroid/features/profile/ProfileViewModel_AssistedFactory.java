/*
 * Creates ProfileViewModel instances for Hilt. It keeps a Provider for each of the view model's
 * six dependencies and resolves them only inside create, so nothing is fetched when the factory
 * itself is built.
 */
package com.obdatro.bayaandroid.features.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  /**
   * Providers are kept instead of resolved objects, so each dependency is obtained at the moment a
   * view model is created.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<UserUtil> userUtil;

  private final Provider<MembershipRepository> membershipRepo;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  private final Provider<AnalyticsUtils> analyticsUtils;

  /**
   * Dagger supplies the six providers here; the constructor only stores them and calls get on none
   * of them.
   */
  @Inject
  ProfileViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<UserUtil> userUtil, Provider<MembershipRepository> membershipRepo,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router,
      Provider<AnalyticsUtils> analyticsUtils) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.userUtil = userUtil;
    this.membershipRepo = membershipRepo;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle arg0) {
    // Each provider is asked for a value on every call, and the values are passed in the
    // ProfileViewModel constructor's parameter order; the SavedStateHandle argument is not used.
    return new ProfileViewModel(sharedPreferenceUtils.get(), userUtil.get(), membershipRepo.get(), subscriptionManager.get(), router.get(), analyticsUtils.get());
  }
}
