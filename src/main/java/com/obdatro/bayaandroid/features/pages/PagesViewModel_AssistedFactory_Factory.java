/*
 * Dagger factory that produces PagesViewModel_AssistedFactory objects. The constructor stores four
 * providers, and each get forwards them to newInstance, which wraps them in a fresh assisted
 * factory. The static create builds this factory from the same providers. Because no provider is
 * resolved here, dependencies are only looked up once a view model is created.
 */
package com.obdatro.bayaandroid.features.pages;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesViewModel_AssistedFactory_Factory implements Factory<PagesViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PagesRepository> pagesRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  public PagesViewModel_AssistedFactory_Factory(Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PagesViewModel_AssistedFactory get() {
    // Returns a new assisted factory each time, since nothing is cached in this class.
    return newInstance(businessAndWebIdProvider, pagesRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  public static PagesViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    // Static builder through which the component obtains this factory from its providers.
    return new PagesViewModel_AssistedFactory_Factory(businessAndWebIdProvider, pagesRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  public static PagesViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    // Static, so callers holding the providers can build an assisted factory without this class.
    // Providers pass through unresolved, in constructor order.
    return new PagesViewModel_AssistedFactory(businessAndWebIdProvider, pagesRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }
}
