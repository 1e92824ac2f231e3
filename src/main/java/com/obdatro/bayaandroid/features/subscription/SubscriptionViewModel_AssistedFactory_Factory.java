/*
 * Supplies SubscriptionViewModel_AssistedFactory instances to Dagger by forwarding eight
 * providers, unresolved, into each new assisted factory. The static create builds this Factory
 * from the providers. get then delegates to the static newInstance, which is the one place the
 * assisted factory is constructed. Nothing is resolved or cached here; values are pulled from the
 * providers only later, when the assisted factory's create runs.
 */
package com.obdatro.bayaandroid.features.subscription;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BillingRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory_Factory implements Factory<SubscriptionViewModel_AssistedFactory> {
  /**
   * The eight fields are set once in the constructor and never reassigned. Every method below
   * forwards them in this same order.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<BillingClient.Builder> billingClientBuilderProvider;

  private final Provider<Scope<Activity>> activityScopeProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores references; no provider passed here is checked or called.
   */
  public SubscriptionViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BillingClient.Builder> billingClientBuilderProvider,
      Provider<Scope<Activity>> activityScopeProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.billingClientBuilderProvider = billingClientBuilderProvider;
    this.activityScopeProvider = activityScopeProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userUtilProvider = userUtilProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SubscriptionViewModel_AssistedFactory get() {
    // Each call yields a distinct assisted factory that shares these same providers. Two results
    // therefore differ in identity but resolve their dependencies from the same sources.
    return newInstance(sharedPreferenceUtilsProvider, billingClientBuilderProvider, activityScopeProvider, billingRepositoryProvider, userUtilProvider, subscriptionManagerProvider, analyticsUtilsProvider, routerProvider);
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain this Factory without calling
   * new.
   */
  public static SubscriptionViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BillingClient.Builder> billingClientBuilderProvider,
      Provider<Scope<Activity>> activityScopeProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider) {
    return new SubscriptionViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider, billingClientBuilderProvider, activityScopeProvider, billingRepositoryProvider, userUtilProvider, subscriptionManagerProvider, analyticsUtilsProvider, routerProvider);
  }

  /**
   * Can be called directly with providers to build an assisted factory without this Factory. The
   * parameter order matches the assisted factory constructor.
   */
  public static SubscriptionViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BillingClient.Builder> billingClientBuilderProvider,
      Provider<Scope<Activity>> activityScopeProvider,
      Provider<BillingRepository> billingRepositoryProvider, Provider<UserUtil> userUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider) {
    return new SubscriptionViewModel_AssistedFactory(sharedPreferenceUtilsProvider, billingClientBuilderProvider, activityScopeProvider, billingRepositoryProvider, userUtilProvider, subscriptionManagerProvider, analyticsUtilsProvider, routerProvider);
  }
}
