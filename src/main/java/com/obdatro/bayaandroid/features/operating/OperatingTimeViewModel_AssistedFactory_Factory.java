/*
 * Dagger factory that produces OperatingTimeViewModel_AssistedFactory objects. It stores the four
 * providers given to its constructor. On each get it forwards them unchanged to newInstance, which
 * wraps them in a new assisted factory. The static create builds this factory from the same
 * providers. No provider is resolved here, so dependency lookup is deferred until the assisted
 * factory builds a view model.
 */
package com.obdatro.bayaandroid.features.operating;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.OperatingRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatingTimeViewModel_AssistedFactory_Factory implements Factory<OperatingTimeViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<OperatingRepository> repoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  public OperatingTimeViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<OperatingRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repoProvider = repoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
  }

  @Override
  public OperatingTimeViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, because nothing is cached in this class.
    return newInstance(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  public static OperatingTimeViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<OperatingRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    // Static entry point, so a component can build this factory from its providers without further
    // wiring.
    return new OperatingTimeViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  public static OperatingTimeViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider, Provider<OperatingRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    // Static, so code that already holds the providers can get an assisted factory without an
    // instance of this class. It passes the providers through as they are, without calling get on
    // any of them.
    return new OperatingTimeViewModel_AssistedFactory(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }
}
