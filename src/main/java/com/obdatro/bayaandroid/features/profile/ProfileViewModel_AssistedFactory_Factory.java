/*
 * Dagger Factory that produces ProfileViewModel_AssistedFactory objects from six providers. The
 * providers are captured once at construction, and each get call hands those same provider
 * objects, still unresolved, to a new assisted factory, so the dependencies are only resolved
 * later when a view model is created. The static create and newInstance methods build the Factory,
 * or the assisted factory, without going through get.
 */
package com.obdatro.bayaandroid.features.profile;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  /**
   * These six fields are fixed at construction and shared by every assisted factory this Factory
   * returns.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<MembershipRepository> membershipRepoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Only stores the providers; none of them is resolved here.
   */
  public ProfileViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<MembershipRepository> membershipRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.userUtilProvider = userUtilProvider;
    this.membershipRepoProvider = membershipRepoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call rather than caching one, but all of them share
    // the same provider objects.
    return newInstance(sharedPreferenceUtilsProvider, userUtilProvider, membershipRepoProvider, subscriptionManagerProvider, routerProvider, analyticsUtilsProvider);
  }

  /**
   * Static entry point equivalent to the constructor, used to build the Factory from its six
   * providers.
   */
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<MembershipRepository> membershipRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider, userUtilProvider, membershipRepoProvider, subscriptionManagerProvider, routerProvider, analyticsUtilsProvider);
  }

  /**
   * Builds an assisted factory straight from providers without needing a Factory instance; the
   * providers are passed through without calling get.
   */
  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtils, Provider<UserUtil> userUtil,
      Provider<MembershipRepository> membershipRepo,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router,
      Provider<AnalyticsUtils> analyticsUtils) {
    return new ProfileViewModel_AssistedFactory(sharedPreferenceUtils, userUtil, membershipRepo, subscriptionManager, router, analyticsUtils);
  }
}
