/*
 * Creates a SubscriptionViewModel by resolving eight providers at create time and passing their
 * values to its constructor in a fixed order. Dagger supplies the providers through the @Inject
 * constructor. create is then called with a SavedStateHandle, which is ignored. Because only
 * providers are stored, each view model sees the values that are current when it is made.
 */
package com.obdatro.bayaandroid.features.subscription;

import android.app.Activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.android.billingclient.api.BillingClient;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BillingRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory implements ViewModelAssistedFactory<SubscriptionViewModel> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  /**
   * A provider of a builder, so each view model receives the builder this provider yields at
   * creation time rather than one fixed when the factory was built.
   */
  private final Provider<BillingClient.Builder> billingClientBuilder;

  /**
   * Scope<Activity> is resolved on each create call, so the view model gets whatever the provider
   * yields at that moment.
   */
  private final Provider<Scope<Activity>> activityScope;

  private final Provider<BillingRepository> billingRepository;

  private final Provider<UserUtil> userUtil;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<Router> router;

  @Inject
  SubscriptionViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<BillingClient.Builder> billingClientBuilder,
      Provider<Scope<Activity>> activityScope, Provider<BillingRepository> billingRepository,
      Provider<UserUtil> userUtil, Provider<SubscriptionManager> subscriptionManager,
      Provider<AnalyticsUtils> analyticsUtils, Provider<Router> router) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.billingClientBuilder = billingClientBuilder;
    this.activityScope = activityScope;
    this.billingRepository = billingRepository;
    this.userUtil = userUtil;
    this.subscriptionManager = subscriptionManager;
    this.analyticsUtils = analyticsUtils;
    this.router = router;
  }

  @Override
  public SubscriptionViewModel create(SavedStateHandle handle) {
    // The eight values are passed by position, so this order must track the SubscriptionViewModel
    // constructor's parameter order.
    return new SubscriptionViewModel(sharedPreferenceUtils.get(), billingClientBuilder.get(), activityScope.get(), billingRepository.get(), userUtil.get(), subscriptionManager.get(), analyticsUtils.get(), router.get());
  }
}
