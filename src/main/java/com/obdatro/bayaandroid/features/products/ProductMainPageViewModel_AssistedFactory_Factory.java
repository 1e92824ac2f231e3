/*
 * Supplies Dagger with ProductMainPageViewModel_AssistedFactory objects by holding six Providers
 * and passing them unchanged, in a fixed order, to that factory's constructor. None of the
 * Providers is called here, so each dependency is resolved only when the assisted factory asks for
 * it. Dagger gets this object from create and then calls get, which goes through the static
 * newInstance. All three paths use the same argument order.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMainPageViewModel_AssistedFactory_Factory implements Factory<ProductMainPageViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  /**
   * Holds a Provider of LookAndFeelRepository even though the field name speaks of website
   * settings; go by the type when wiring it.
   */
  private final Provider<LookAndFeelRepository> websiteSettingsRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<HomeArrangementRepository> homeArrangementRepositoryProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  public ProductMainPageViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider, Provider<Router> routerProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.websiteSettingsRepoProvider = websiteSettingsRepoProvider;
    this.routerProvider = routerProvider;
    this.homeArrangementRepositoryProvider = homeArrangementRepositoryProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
  }

  /**
   * Every call builds a new assisted factory and caches nothing, unlike the customisation
   * factories, which share a holder instance.
   */
  @Override
  public ProductMainPageViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, titlesRepositoryProvider, websiteSettingsRepoProvider, routerProvider, homeArrangementRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Static entry point used instead of the constructor. It returns a fresh wrapper on each call
   * and does not check any Provider for null.
   */
  public static ProductMainPageViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider, Provider<Router> routerProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new ProductMainPageViewModel_AssistedFactory_Factory(businessAndWebIdProvider, titlesRepositoryProvider, websiteSettingsRepoProvider, routerProvider, homeArrangementRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Static so a caller that already holds the six Providers can build the assisted factory without
   * a wrapper instance. The parameter order must match the assisted factory's constructor.
   */
  public static ProductMainPageViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider, Provider<Router> routerProvider,
      Provider<HomeArrangementRepository> homeArrangementRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new ProductMainPageViewModel_AssistedFactory(businessAndWebIdProvider, titlesRepositoryProvider, websiteSettingsRepoProvider, routerProvider, homeArrangementRepositoryProvider, deeplinkRoutingHelperProvider);
  }
}
