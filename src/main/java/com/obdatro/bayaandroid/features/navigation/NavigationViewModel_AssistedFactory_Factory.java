/*
 * Exposes NavigationViewModel_AssistedFactory to the Dagger graph as a Factory. The graph obtains
 * this object through create with four providers, then calls get to construct the assisted
 * factory. The static newInstance performs that construction and can be used on its own. Providers
 * are forwarded unchanged, so no dependency is resolved until a view model is actually created.
 */
package com.obdatro.bayaandroid.features.navigation;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.NavigationRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_AssistedFactory_Factory implements Factory<NavigationViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  public NavigationViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    // Only Provider references are kept, so building this object triggers none of the four
    // bindings.
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigationViewModel_AssistedFactory get() {
    // A new assisted factory is built on every get, because this class holds no cached instance.
    return newInstance(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  /**
   * Static entry point the graph uses instead of the public constructor; it does nothing beyond
   * calling it.
   */
  public static NavigationViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    return new NavigationViewModel_AssistedFactory_Factory(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  /**
   * Builds the assisted factory directly, passing the four providers in the order its constructor
   * declares them.
   */
  public static NavigationViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    return new NavigationViewModel_AssistedFactory(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }
}
