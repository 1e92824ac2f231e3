/*
 * Dagger Factory that builds FooterViewModel's assisted factory from four providers. Callers
 * either construct it directly or use the static create method. Both get and newInstance pass the
 * providers along untouched, so none of the four dependencies is resolved at this stage. That
 * lookup is put off until the assisted factory creates a view model.
 */
package com.obdatro.bayaandroid.features.footer;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterViewModel_AssistedFactory_Factory implements Factory<FooterViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<FooterRepository> footerRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The parameter order here (id, repository, router, subscription manager) is repeated in create,
   * newInstance and the assisted factory's constructor, so all four must change together.
   */
  public FooterViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<FooterRepository> footerRepositoryProvider, Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.footerRepositoryProvider = footerRepositoryProvider;
    this.routerProvider = routerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public FooterViewModel_AssistedFactory get() {
    // Nothing is cached, so each call builds a new assisted factory that shares the same four
    // providers.
    return newInstance(businessAndWebIdProvider, footerRepositoryProvider, routerProvider, subscriptionManagerProvider);
  }

  /**
   * Static entry point that wraps the providers in a new Factory and passes them through in
   * constructor order.
   */
  public static FooterViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<FooterRepository> footerRepositoryProvider, Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FooterViewModel_AssistedFactory_Factory(businessAndWebIdProvider, footerRepositoryProvider, routerProvider, subscriptionManagerProvider);
  }

  /**
   * Builds the assisted factory straight from the providers without creating a Factory, and never
   * calls get on them.
   */
  public static FooterViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<FooterRepository> footerRepositoryProvider, Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FooterViewModel_AssistedFactory(businessAndWebIdProvider, footerRepositoryProvider, routerProvider, subscriptionManagerProvider);
  }
}
