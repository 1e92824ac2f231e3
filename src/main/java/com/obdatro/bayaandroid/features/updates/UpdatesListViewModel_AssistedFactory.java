/*
 * Builds UpdatesListViewModel instances and is registered under that class's name by
 * UpdatesListViewModel_HiltModule. It keeps providers for the five constructor dependencies,
 * covering business and web ids, updates, analytics, titles and deeplink routing, instead of the
 * objects themselves. Nothing is resolved at construction, so each view model receives whatever
 * the providers return when create is called.
 */
package com.obdatro.bayaandroid.features.updates;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdatesListViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdatesListViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<UpdatesRepository> updateRepo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<TitlesRepository> titlesRepository;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  @Inject
  UpdatesListViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<UpdatesRepository> updateRepo, Provider<AnalyticsUtils> analyticsUtils,
      Provider<TitlesRepository> titlesRepository,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper) {
    this.businessAndWebId = businessAndWebId;
    this.updateRepo = updateRepo;
    this.analyticsUtils = analyticsUtils;
    this.titlesRepository = titlesRepository;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  @Override
  public UpdatesListViewModel create(SavedStateHandle handle) {
    return new UpdatesListViewModel(businessAndWebId.get(), updateRepo.get(), analyticsUtils.get(), titlesRepository.get(), deeplinkRoutingHelper.get());
  }
}
