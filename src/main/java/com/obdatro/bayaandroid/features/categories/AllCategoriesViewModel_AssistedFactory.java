/*
 * Creates AllCategoriesViewModel objects for Hilt's ViewModel machinery. It keeps Providers for
 * the business and web id, the category repository and the analytics helper, not the objects
 * themselves.
 */
package com.obdatro.bayaandroid.features.categories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.CategoryRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AllCategoriesViewModel_AssistedFactory implements ViewModelAssistedFactory<AllCategoriesViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<CategoryRepository> catRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  AllCategoriesViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<CategoryRepository> catRepository, Provider<AnalyticsUtils> analyticsUtils) {
    this.businessAndWebId = businessAndWebId;
    this.catRepository = catRepository;
    this.analyticsUtils = analyticsUtils;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AllCategoriesViewModel create(SavedStateHandle handle) {
    // Each provider is read here, when a view model is requested, not when this factory is built,
    // so every view model gets whatever its bindings supply at that moment.
    return new AllCategoriesViewModel(businessAndWebId.get(), catRepository.get(), analyticsUtils.get());
  }
}
