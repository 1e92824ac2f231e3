/*
 * Supplies Dagger with EditBlockViewModel_AssistedFactory objects by handing over the three
 * providers it was built with, without calling get on any of them. This defers resolving
 * BusinessAndWebId, BlocksRepository and AnalyticsUtils until a view model is created. The static
 * create and newInstance methods give direct construction paths for the Dagger factory and the
 * assisted factory.
 */
package com.obdatro.bayaandroid.features.addblock;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.BlocksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBlockViewModel_AssistedFactory_Factory implements Factory<EditBlockViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<BlocksRepository> blocksRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public EditBlockViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.blocksRepositoryProvider = blocksRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public EditBlockViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, all of them sharing these same provider
    // objects.
    return newInstance(businessAndWebIdProvider, blocksRepositoryProvider, analyticsUtilsProvider);
  }

  /**
   * Equivalent to the constructor; returns a reusable Dagger factory.
   */
  public static EditBlockViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new EditBlockViewModel_AssistedFactory_Factory(businessAndWebIdProvider, blocksRepositoryProvider, analyticsUtilsProvider);
  }

  /**
   * Builds the assisted factory directly, with arguments in its constructor's order.
   */
  public static EditBlockViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<BlocksRepository> blocksRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new EditBlockViewModel_AssistedFactory(businessAndWebIdProvider, blocksRepositoryProvider, analyticsUtilsProvider);
  }
}
