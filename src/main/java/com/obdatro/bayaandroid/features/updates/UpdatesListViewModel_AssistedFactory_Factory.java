/*
 * Supplies UpdatesListViewModel_AssistedFactory objects to Dagger. The five providers it receives
 * are held and passed through untouched, so none of the dependencies is resolved by this class.
 * Resolution happens only when the assisted factory later creates a view model. get delegates to
 * newInstance, while create offers a static way to build this wrapper from the same five
 * providers.
 */
package com.obdatro.bayaandroid.features.updates;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesListViewModel_AssistedFactory_Factory implements Factory<UpdatesListViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<UpdatesRepository> updateRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  /**
   * Only records the providers; constructing this class fetches no dependency.
   */
  public UpdatesListViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.updateRepoProvider = updateRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
  }

  @Override
  public UpdatesListViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, titlesRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  public static UpdatesListViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new UpdatesListViewModel_AssistedFactory_Factory(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, titlesRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Static so the assisted factory can be built without first creating this wrapper. It must stay
   * in the same package because the assisted factory's constructor is package-private; the
   * argument order mirrors that constructor.
   */
  public static UpdatesListViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new UpdatesListViewModel_AssistedFactory(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, titlesRepositoryProvider, deeplinkRoutingHelperProvider);
  }
}
