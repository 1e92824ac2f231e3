/*
 * Supplies AboutViewModel_AssistedFactory to the graph. It stores three providers and, on every
 * get(), passes them unresolved to newInstance(), which constructs a new assisted factory. The
 * real dependencies are resolved only in that factory's create().
 */
package com.obdatro.bayaandroid.features.about;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_AssistedFactory_Factory implements Factory<AboutViewModel_AssistedFactory> {
  /**
   * This class never invokes these providers; it only passes them along.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<AboutRepository> repoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AboutViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AboutRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repoProvider = repoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public AboutViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, each one sharing these same providers.
    return newInstance(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider);
  }

  public static AboutViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AboutRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AboutViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider);
  }

  /**
   * The order here differs from the selection factory: business ids, repository, then analytics,
   * matching the AboutViewModel_AssistedFactory constructor.
   */
  public static AboutViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AboutRepository> repoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AboutViewModel_AssistedFactory(businessAndWebIdProvider, repoProvider, analyticsUtilsProvider);
  }
}
