/*
 * Supplies BusinessListViewModel_AssistedFactory objects to Dagger through the Factory interface.
 * This class keeps the nine providers the assisted factory needs and passes them on unresolved, so
 * building an assisted factory never creates any of the ViewModel's dependencies. The static
 * create builds this Factory from the providers. get routes through the static newInstance, which
 * code that already holds the providers can also call directly.
 */
package com.obdatro.bayaandroid.features.list;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.NetworkManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessListViewModel_AssistedFactory_Factory implements Factory<BusinessListViewModel_AssistedFactory> {
  /**
   * One field per dependency of BusinessListViewModel. Every field is final and is set once in the
   * constructor.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<BasicRepository> repoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * Stores the providers without calling them. A null provider is kept as given and only fails
   * later, when an assisted factory's create calls get on it.
   */
  public BusinessListViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<BasicRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.userUtilProvider = userUtilProvider;
    this.repoProvider = repoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.routerProvider = routerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public BusinessListViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, but all of them share these same nine provider
    // objects. How each binding is scoped therefore decides whether ViewModels share dependency
    // instances.
    return newInstance(sharedPreferenceUtilsProvider, userUtilProvider, repoProvider, analyticsUtilsProvider, networkManagerProvider, deeplinkRoutingHelperProvider, routerProvider, subscriptionManagerProvider, membershipRepositoryProvider);
  }

  /**
   * Does the same as the public constructor and takes the nine providers in the same positional
   * order.
   */
  public static BusinessListViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<BasicRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new BusinessListViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider, userUtilProvider, repoProvider, analyticsUtilsProvider, networkManagerProvider, deeplinkRoutingHelperProvider, routerProvider, subscriptionManagerProvider, membershipRepositoryProvider);
  }

  /**
   * Passes the nine providers by position to the assisted factory's package-private constructor,
   * which this class can reach because both are in the same package.
   */
  public static BusinessListViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<UserUtil> userUtilProvider, Provider<BasicRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new BusinessListViewModel_AssistedFactory(sharedPreferenceUtilsProvider, userUtilProvider, repoProvider, analyticsUtilsProvider, networkManagerProvider, deeplinkRoutingHelperProvider, routerProvider, subscriptionManagerProvider, membershipRepositoryProvider);
  }
}
