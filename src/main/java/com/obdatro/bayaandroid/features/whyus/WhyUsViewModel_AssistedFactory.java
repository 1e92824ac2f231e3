/*
 * Creates WhyUsViewModel objects for the ViewModel factory from four providers stored at
 * construction. Each create call pulls one value from every provider and passes them to the
 * constructor in the order business and web id, why-us repository, analytics, titles; the
 * SavedStateHandle is not used.
 */
package com.obdatro.bayaandroid.features.whyus;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.repositories.WhyUsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WhyUsViewModel_AssistedFactory implements ViewModelAssistedFactory<WhyUsViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<WhyUsRepository> whyUsRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<TitlesRepository> titlesRepository;

  @Inject
  WhyUsViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<WhyUsRepository> whyUsRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<TitlesRepository> titlesRepository) {
    this.businessAndWebId = businessAndWebId;
    this.whyUsRepository = whyUsRepository;
    this.analyticsUtils = analyticsUtils;
    this.titlesRepository = titlesRepository;
  }

  @Override
  public WhyUsViewModel create(SavedStateHandle handle) {
    // Providers are resolved here rather than in the constructor, so each view model receives
    // whatever the providers return at the moment it is created.
    return new WhyUsViewModel(businessAndWebId.get(), whyUsRepository.get(), analyticsUtils.get(), titlesRepository.get());
  }
}
