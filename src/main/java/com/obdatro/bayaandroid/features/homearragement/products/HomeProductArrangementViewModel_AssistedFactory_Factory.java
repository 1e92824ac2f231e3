/*
 * Supplies HomeProductArrangementViewModel_AssistedFactory objects to Dagger through the Factory
 * interface. This class holds the three providers that the assisted factory needs. The static
 * create wraps them in a new Factory, and get builds an assisted factory from them through the
 * static newInstance. The providers are handed over unresolved, so no dependency of the ViewModel
 * is created until the assisted factory's own create runs.
 */
package com.obdatro.bayaandroid.features.homearragement.products;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProductArrangementViewModel_AssistedFactory_Factory implements Factory<HomeProductArrangementViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<HomeArrangementRepository> homeArrangementRepositoryProvider;

  private final Provider<Router> routerProvider;

  public HomeProductArrangementViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<Router> routerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.homeArrangementRepositoryProvider = homeArrangementRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeProductArrangementViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, but every one of them shares the same three provider
    // objects.
    return newInstance(businessAndWebIdProvider, homeArrangementRepositoryProvider, routerProvider);
  }

  /**
   * Only stores the providers in a new Factory; no assisted factory is built until get is called.
   */
  public static HomeProductArrangementViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<Router> routerProvider) {
    return new HomeProductArrangementViewModel_AssistedFactory_Factory(businessAndWebIdProvider, homeArrangementRepositoryProvider, routerProvider);
  }

  /**
   * Lets code that already holds the providers build an assisted factory without making this
   * Factory first. get delegates here, so both paths use one construction.
   */
  public static HomeProductArrangementViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<Router> routerProvider) {
    return new HomeProductArrangementViewModel_AssistedFactory(businessAndWebIdProvider, homeArrangementRepositoryProvider, routerProvider);
  }
}
