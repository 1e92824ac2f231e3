/*
 * Creates a ChooseFontViewModel from three injected providers: a look-and-feel repository, the
 * business and web id pair, and analytics utilities. Hilt builds the factory with the providers
 * and calls create for each new view model.
 */
package com.obdatro.bayaandroid.features.fonts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChooseFontViewModel_AssistedFactory implements ViewModelAssistedFactory<ChooseFontViewModel> {
  private final Provider<LookAndFeelRepository> repo;

  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  ChooseFontViewModel_AssistedFactory(Provider<LookAndFeelRepository> repo,
      Provider<BusinessAndWebId> businessAndWebId, Provider<AnalyticsUtils> analyticsUtils) {
    this.repo = repo;
    this.businessAndWebId = businessAndWebId;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public ChooseFontViewModel create(SavedStateHandle handle) {
    // All three providers are resolved at creation time; the SavedStateHandle is ignored.
    return new ChooseFontViewModel(repo.get(), businessAndWebId.get(), analyticsUtils.get());
  }
}
