/*
 * Builds AboutSelectionViewModel on request. The class holds providers rather than values. Each
 * create() pulls BusinessAndWebId, AnalyticsUtils, TitlesRepository and AboutRepository from them
 * and passes them to the constructor in that order. The SavedStateHandle argument is not used.
 */
package com.obdatro.bayaandroid.features.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AboutRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AboutSelectionViewModel_AssistedFactory implements ViewModelAssistedFactory<AboutSelectionViewModel> {
  /**
   * Kept as providers so dependencies are resolved when a view model is created, not when this
   * factory is built.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<TitlesRepository> titlesRepository;

  private final Provider<AboutRepository> repo;

  @Inject
  AboutSelectionViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<AnalyticsUtils> analyticsUtils, Provider<TitlesRepository> titlesRepository,
      Provider<AboutRepository> repo) {
    this.businessAndWebId = businessAndWebId;
    this.analyticsUtils = analyticsUtils;
    this.titlesRepository = titlesRepository;
    this.repo = repo;
  }

  @Override
  public AboutSelectionViewModel create(SavedStateHandle handle) {
    // The argument order must match the AboutSelectionViewModel constructor. titlesRepository and
    // repo are different repository types.
    return new AboutSelectionViewModel(businessAndWebId.get(), analyticsUtils.get(), titlesRepository.get(), repo.get());
  }
}
