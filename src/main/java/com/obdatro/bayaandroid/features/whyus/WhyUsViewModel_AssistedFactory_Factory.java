/*
 * Supplies WhyUsViewModel_AssistedFactory objects built from four providers captured at
 * construction. get delegates to newInstance, which hands over the providers themselves rather
 * than their values, so no dependency is resolved until the assisted factory's create runs. The
 * static create and newInstance let callers build this factory or the assisted factory directly.
 */
package com.obdatro.bayaandroid.features.whyus;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.repositories.WhyUsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhyUsViewModel_AssistedFactory_Factory implements Factory<WhyUsViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<WhyUsRepository> whyUsRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  public WhyUsViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<WhyUsRepository> whyUsRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.whyUsRepositoryProvider = whyUsRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
  }

  @Override
  public WhyUsViewModel_AssistedFactory get() {
    // Passing Provider objects instead of calling get() keeps resolution deferred; every call
    // returns a new assisted factory sharing the same four providers.
    return newInstance(businessAndWebIdProvider, whyUsRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  /**
   * Each call builds a new factory around the given providers; unlike the no-argument factories,
   * there is no shared holder instance because this object carries state.
   */
  public static WhyUsViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<WhyUsRepository> whyUsRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    return new WhyUsViewModel_AssistedFactory_Factory(businessAndWebIdProvider, whyUsRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  /**
   * The argument order matches the assisted factory constructor: business and web id, why-us
   * repository, analytics, titles; since the four Provider types differ, a swap would fail to
   * compile.
   */
  public static WhyUsViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<WhyUsRepository> whyUsRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    return new WhyUsViewModel_AssistedFactory(businessAndWebIdProvider, whyUsRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }
}
