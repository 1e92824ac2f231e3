/*
 * Supplies AddNavigationViewModel_AssistedFactory to the Dagger graph through the Factory
 * interface. The graph gets an instance from create with the three providers, keeps it, and calls
 * get whenever it needs an assisted factory. The static newInstance does the actual construction
 * and can also be called without a Factory object.
 */
package com.obdatro.bayaandroid.features.navigation;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNavigationViewModel_AssistedFactory_Factory implements Factory<AddNavigationViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AddNavigationViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Only the Provider objects are stored here, so building this Factory resolves none of the
    // three dependencies.
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AddNavigationViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory around the same stored providers, because this class
    // caches no instance.
    return newInstance(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider);
  }

  public static AddNavigationViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AddNavigationViewModel_AssistedFactory_Factory(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider);
  }

  /**
   * Hands over the Provider objects themselves, not their values. Nothing is resolved until the
   * assisted factory's create runs.
   */
  public static AddNavigationViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AddNavigationViewModel_AssistedFactory(businessAndWebIdProvider, navigationRepositoryProvider, subscriptionManagerProvider);
  }
}
