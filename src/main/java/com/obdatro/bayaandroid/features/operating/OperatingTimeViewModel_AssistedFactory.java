/*
 * Builds OperatingTimeViewModel instances when Hilt's ViewModel factory asks for one. It holds a
 * Provider for each of the four constructor dependencies rather than the objects themselves. Each
 * create call resolves all four providers at that moment, so each type's scope decides whether
 * separate view models share an instance.
 */
package com.obdatro.bayaandroid.features.operating;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.OperatingRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OperatingTimeViewModel_AssistedFactory implements ViewModelAssistedFactory<OperatingTimeViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<OperatingRepository> repo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<TitlesRepository> titlesRepository;

  @Inject
  OperatingTimeViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<OperatingRepository> repo, Provider<AnalyticsUtils> analyticsUtils,
      Provider<TitlesRepository> titlesRepository) {
    this.businessAndWebId = businessAndWebId;
    this.repo = repo;
    this.analyticsUtils = analyticsUtils;
    this.titlesRepository = titlesRepository;
  }

  @Override
  public OperatingTimeViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed to the view model. The argument order must match the
    // OperatingTimeViewModel constructor.
    return new OperatingTimeViewModel(businessAndWebId.get(), repo.get(), analyticsUtils.get(), titlesRepository.get());
  }
}
