/*
 * Supplies AllProductsListViewModel_AssistedFactory objects as a Dagger Factory. It holds the same
 * seven providers the assisted factory needs and passes them on unresolved: get() hands the
 * Provider objects themselves to newInstance, which calls the assisted factory's constructor. No
 * get() is called on the inner providers here, so no repository, router or other dependency is
 * created until the assisted factory's own create runs. create is a static equivalent of the
 * constructor.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllProductsListViewModel_AssistedFactory_Factory implements Factory<AllProductsListViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  /**
   * Only keeps references; the parameter order is the same in create and newInstance, which
   * forward the providers positionally.
   */
  public AllProductsListViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
  }

  @Override
  public AllProductsListViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory and nothing is cached here. Whether one instance is
    // reused depends on how the caller holds the result.
    return newInstance(businessAndWebIdProvider, sharedPreferenceUtilsProvider, productRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Same effect as calling the public constructor; it gives callers a static entry point that
   * takes the providers in the same order.
   */
  public static AllProductsListViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new AllProductsListViewModel_AssistedFactory_Factory(businessAndWebIdProvider, sharedPreferenceUtilsProvider, productRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Static so callers that already hold the providers can build the assisted factory without first
   * creating this Factory. Like get(), it passes the providers along without resolving them.
   */
  public static AllProductsListViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new AllProductsListViewModel_AssistedFactory(businessAndWebIdProvider, sharedPreferenceUtilsProvider, productRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, deeplinkRoutingHelperProvider);
  }
}
