/*
 * Produces a FontViewModel from providers for the look-and-feel repository, the business and web
 * id pair, and analytics utilities. Hilt supplies the providers when it builds the factory and
 * calls create for each view model it needs.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FontViewModel_AssistedFactory implements ViewModelAssistedFactory<FontViewModel> {
  private final Provider<LookAndFeelRepository> repo;

  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  FontViewModel_AssistedFactory(Provider<LookAndFeelRepository> repo,
      Provider<BusinessAndWebId> businessAndWebId, Provider<AnalyticsUtils> analyticsUtils) {
    this.repo = repo;
    this.businessAndWebId = businessAndWebId;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public FontViewModel create(SavedStateHandle handle) {
    // Providers are read only at this point; the SavedStateHandle plays no part.
    return new FontViewModel(repo.get(), businessAndWebId.get(), analyticsUtils.get());
  }
}
