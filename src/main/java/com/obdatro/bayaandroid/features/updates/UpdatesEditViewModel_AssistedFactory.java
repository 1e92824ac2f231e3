/*
 * Builds UpdatesEditViewModel instances and is registered under that class's name by
 * UpdatesEditViewModel_HiltModule. It holds providers for the four constructor dependencies rather
 * than the dependencies themselves. Each one is resolved only when create runs, so every view
 * model receives whatever the providers return at that moment.
 */
package com.obdatro.bayaandroid.features.updates;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdatesEditViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdatesEditViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<UpdatesRepository> updateRepo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<ImageUploadManager> imageUploadManager;

  @Inject
  UpdatesEditViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<UpdatesRepository> updateRepo, Provider<AnalyticsUtils> analyticsUtils,
      Provider<ImageUploadManager> imageUploadManager) {
    this.businessAndWebId = businessAndWebId;
    this.updateRepo = updateRepo;
    this.analyticsUtils = analyticsUtils;
    this.imageUploadManager = imageUploadManager;
  }

  @Override
  public UpdatesEditViewModel create(SavedStateHandle handle) {
    return new UpdatesEditViewModel(businessAndWebId.get(), updateRepo.get(), analyticsUtils.get(), imageUploadManager.get());
  }
}
