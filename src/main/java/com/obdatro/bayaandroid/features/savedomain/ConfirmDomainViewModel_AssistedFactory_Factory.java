/*
 * Supplies ConfirmDomainViewModel_AssistedFactory objects to Dagger as a Factory. It holds three
 * providers and, on each get, hands those provider objects themselves, not their values, to a new
 * assisted factory, so no dependency is resolved until that factory's create runs. The static
 * create builds this factory, and newInstance builds the assisted factory directly.
 */
package com.obdatro.bayaandroid.features.savedomain;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.DomainRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmDomainViewModel_AssistedFactory_Factory implements Factory<ConfirmDomainViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DomainRepository> domainRepositoryProvider;

  public ConfirmDomainViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.routerProvider = routerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public ConfirmDomainViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; nothing is cached here.
    return newInstance(businessAndWebIdProvider, routerProvider, domainRepositoryProvider);
  }

  public static ConfirmDomainViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    return new ConfirmDomainViewModel_AssistedFactory_Factory(businessAndWebIdProvider, routerProvider, domainRepositoryProvider);
  }

  /**
   * Shared by get, and usable on its own when the caller already holds the providers.
   */
  public static ConfirmDomainViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    return new ConfirmDomainViewModel_AssistedFactory(businessAndWebIdProvider, routerProvider, domainRepositoryProvider);
  }
}
