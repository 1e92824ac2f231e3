/*
 * Creates AboutViewModel for the ViewModel factory map. At each create() it resolves
 * BusinessAndWebId, AboutRepository and AnalyticsUtils from their providers and passes them to the
 * constructor in that order. The SavedStateHandle is ignored.
 */
package com.obdatro.bayaandroid.features.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AboutRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AboutViewModel_AssistedFactory implements ViewModelAssistedFactory<AboutViewModel> {
  /**
   * Kept as a provider so each view model gets whatever the graph supplies at creation time.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AboutRepository> repo;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  AboutViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<AboutRepository> repo, Provider<AnalyticsUtils> analyticsUtils) {
    this.businessAndWebId = businessAndWebId;
    this.repo = repo;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public AboutViewModel create(SavedStateHandle handle) {
    return new AboutViewModel(businessAndWebId.get(), repo.get(), analyticsUtils.get());
  }
}
