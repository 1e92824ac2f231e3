/*
 * Supplies AboutSelectionViewModel_AssistedFactory to the graph. It keeps the four providers it
 * was built with. On each get(), it passes the providers themselves, not their values, to
 * newInstance(), which builds a new assisted factory. The view model's dependencies are resolved
 * only later, when that assisted factory's create() runs.
 */
package com.obdatro.bayaandroid.features.about;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AboutRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutSelectionViewModel_AssistedFactory_Factory implements Factory<AboutSelectionViewModel_AssistedFactory> {
  /**
   * Held unresolved: this class never calls get() on any of these providers.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<AboutRepository> repoProvider;

  public AboutSelectionViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AboutRepository> repoProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AboutSelectionViewModel_AssistedFactory get() {
    // Each call returns a distinct assisted factory, and every one shares these same four
    // providers.
    return newInstance(businessAndWebIdProvider, analyticsUtilsProvider, titlesRepositoryProvider, repoProvider);
  }

  public static AboutSelectionViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AboutRepository> repoProvider) {
    return new AboutSelectionViewModel_AssistedFactory_Factory(businessAndWebIdProvider, analyticsUtilsProvider, titlesRepositoryProvider, repoProvider);
  }

  /**
   * The parameter order matches the assisted factory constructor: business ids, analytics, titles,
   * then the about repository. Swapping same-typed positions is impossible here because each
   * provider has a distinct type.
   */
  public static AboutSelectionViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AboutRepository> repoProvider) {
    return new AboutSelectionViewModel_AssistedFactory(businessAndWebIdProvider, analyticsUtilsProvider, titlesRepositoryProvider, repoProvider);
  }
}
