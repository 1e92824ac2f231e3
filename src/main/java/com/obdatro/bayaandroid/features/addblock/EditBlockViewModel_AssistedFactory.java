/*
 * Builds EditBlockViewModel instances for Hilt's ViewModel factory from three stored providers.
 * The business and web id, blocks repository and analytics helper are resolved only when create
 * runs. The SavedStateHandle argument is ignored.
 */
package com.obdatro.bayaandroid.features.addblock;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.BlocksRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditBlockViewModel_AssistedFactory implements ViewModelAssistedFactory<EditBlockViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<BlocksRepository> blocksRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  EditBlockViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<BlocksRepository> blocksRepository, Provider<AnalyticsUtils> analyticsUtils) {
    this.businessAndWebId = businessAndWebId;
    this.blocksRepository = blocksRepository;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public EditBlockViewModel create(SavedStateHandle handle) {
    // Providers are read in constructor order on each call, so each view model gets whatever its
    // bindings supply at that moment.
    return new EditBlockViewModel(businessAndWebId.get(), blocksRepository.get(), analyticsUtils.get());
  }
}
