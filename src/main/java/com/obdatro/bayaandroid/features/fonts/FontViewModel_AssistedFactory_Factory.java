/*
 * Lets Dagger build FontViewModel_AssistedFactory objects. The constructor stores three providers,
 * and get forwards them, still unresolved, to newInstance, which wraps them in a new assisted
 * factory. The static create builds this Factory itself.
 */
package com.obdatro.bayaandroid.features.fonts;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontViewModel_AssistedFactory_Factory implements Factory<FontViewModel_AssistedFactory> {
  private final Provider<LookAndFeelRepository> repoProvider;

  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public FontViewModel_AssistedFactory_Factory(Provider<LookAndFeelRepository> repoProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.repoProvider = repoProvider;
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public FontViewModel_AssistedFactory get() {
    // Only the Provider objects are handed on, so nothing is resolved here, and every call returns
    // a separate assisted factory.
    return newInstance(repoProvider, businessAndWebIdProvider, analyticsUtilsProvider);
  }

  public static FontViewModel_AssistedFactory_Factory create(
      Provider<LookAndFeelRepository> repoProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new FontViewModel_AssistedFactory_Factory(repoProvider, businessAndWebIdProvider, analyticsUtilsProvider);
  }

  /**
   * Parameters follow the assisted factory constructor order: repository, id pair, analytics.
   */
  public static FontViewModel_AssistedFactory newInstance(
      Provider<LookAndFeelRepository> repoProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new FontViewModel_AssistedFactory(repoProvider, businessAndWebIdProvider, analyticsUtilsProvider);
  }
}
