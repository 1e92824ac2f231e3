/*
 * Dagger Factory that builds the assisted factory for FooterColumnViewModel from three providers
 * it receives once. Callers either construct it directly or use the static create method. Its get
 * method delegates to newInstance, which hands the same providers on without calling them.
 * Resolving the business-and-web id, router and footer repository is therefore put off until the
 * assisted factory's own create method runs.
 */
package com.obdatro.bayaandroid.features.footer;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterColumnViewModel_AssistedFactory_Factory implements Factory<FooterColumnViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FooterRepository> footerRepositoryProvider;

  public FooterColumnViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<FooterRepository> footerRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.routerProvider = routerProvider;
    this.footerRepositoryProvider = footerRepositoryProvider;
  }

  @Override
  public FooterColumnViewModel_AssistedFactory get() {
    // Nothing is cached here, so each call returns a new assisted factory that shares the same
    // three providers.
    return newInstance(businessAndWebIdProvider, routerProvider, footerRepositoryProvider);
  }

  /**
   * Static entry point that wraps the three providers in a new Factory, in the same parameter
   * order as the constructor.
   */
  public static FooterColumnViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<FooterRepository> footerRepositoryProvider) {
    return new FooterColumnViewModel_AssistedFactory_Factory(businessAndWebIdProvider, routerProvider, footerRepositoryProvider);
  }

  /**
   * Builds an assisted factory straight from the providers, without a Factory instance, and never
   * calls get on any of them.
   */
  public static FooterColumnViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<Router> routerProvider,
      Provider<FooterRepository> footerRepositoryProvider) {
    return new FooterColumnViewModel_AssistedFactory(businessAndWebIdProvider, routerProvider, footerRepositoryProvider);
  }
}
