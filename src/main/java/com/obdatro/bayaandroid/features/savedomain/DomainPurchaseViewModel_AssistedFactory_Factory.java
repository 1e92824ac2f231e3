/*
 * Supplies DomainPurchaseViewModel_AssistedFactory objects to Dagger as a Factory. It holds two
 * providers and passes the provider objects, not their values, into each new assisted factory, so
 * resolution waits until that factory's create runs. The static create builds this factory;
 * newInstance builds the assisted factory directly.
 */
package com.obdatro.bayaandroid.features.savedomain;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.DomainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainPurchaseViewModel_AssistedFactory_Factory implements Factory<DomainPurchaseViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<DomainRepository> domainRepositoryProvider;

  public DomainPurchaseViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public DomainPurchaseViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; nothing is cached here.
    return newInstance(businessAndWebIdProvider, domainRepositoryProvider);
  }

  public static DomainPurchaseViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    return new DomainPurchaseViewModel_AssistedFactory_Factory(businessAndWebIdProvider, domainRepositoryProvider);
  }

  /**
   * Shared by get, and callable directly by code that already holds both providers.
   */
  public static DomainPurchaseViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<DomainRepository> domainRepositoryProvider) {
    return new DomainPurchaseViewModel_AssistedFactory(businessAndWebIdProvider, domainRepositoryProvider);
  }
}
