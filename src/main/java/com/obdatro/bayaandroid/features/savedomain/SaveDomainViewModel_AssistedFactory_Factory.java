/*
 * Supplies SaveDomainViewModel_AssistedFactory objects to Dagger as a Factory. It holds two
 * providers and passes the provider objects, not their values, into each new assisted factory, so
 * resolution waits until that factory's create runs. The static create builds this factory;
 * newInstance builds the assisted factory directly.
 */
package com.obdatro.bayaandroid.features.savedomain;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDomainViewModel_AssistedFactory_Factory implements Factory<SaveDomainViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider;

  public SaveDomainViewModel_AssistedFactory_Factory(Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.lookAndFeelRepositoryProvider = lookAndFeelRepositoryProvider;
  }

  @Override
  public SaveDomainViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; nothing is cached here.
    return newInstance(businessAndWebIdProvider, lookAndFeelRepositoryProvider);
  }

  public static SaveDomainViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    return new SaveDomainViewModel_AssistedFactory_Factory(businessAndWebIdProvider, lookAndFeelRepositoryProvider);
  }

  /**
   * Shared by get, and callable directly by code that already holds both providers.
   */
  public static SaveDomainViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    return new SaveDomainViewModel_AssistedFactory(businessAndWebIdProvider, lookAndFeelRepositoryProvider);
  }
}
