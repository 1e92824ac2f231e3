/*
 * Supplies UpdatesEditViewModel_AssistedFactory objects to Dagger. The four providers passed in
 * are kept and forwarded unchanged, never resolved here, so the dependencies are fetched only
 * later, when the assisted factory creates a view model. get delegates to newInstance, and create
 * is the static way to build this class.
 */
package com.obdatro.bayaandroid.features.updates;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesEditViewModel_AssistedFactory_Factory implements Factory<UpdatesEditViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<UpdatesRepository> updateRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<ImageUploadManager> imageUploadManagerProvider;

  /**
   * Stores the providers only; constructing this class touches none of the dependencies.
   */
  public UpdatesEditViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.updateRepoProvider = updateRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.imageUploadManagerProvider = imageUploadManagerProvider;
  }

  @Override
  public UpdatesEditViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, imageUploadManagerProvider);
  }

  public static UpdatesEditViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider) {
    return new UpdatesEditViewModel_AssistedFactory_Factory(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, imageUploadManagerProvider);
  }

  /**
   * Static so callers can build the assisted factory without this wrapper. It sits in the same
   * package because the assisted factory's constructor is package-private.
   */
  public static UpdatesEditViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<UpdatesRepository> updateRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider) {
    return new UpdatesEditViewModel_AssistedFactory(businessAndWebIdProvider, updateRepoProvider, analyticsUtilsProvider, imageUploadManagerProvider);
  }
}
