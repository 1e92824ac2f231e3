/*
 * Creates CategoryEditViewModel objects for Hilt's ViewModel machinery from five Providers:
 * business and web id, shared preferences helper, category repository, image upload manager and
 * analytics helper. The constructor only stores the Providers, and each create call reads all five
 * and passes their values to the view model.
 */
package com.obdatro.bayaandroid.features.categories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CategoryEditViewModel_AssistedFactory implements ViewModelAssistedFactory<CategoryEditViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<CategoryRepository> catRepository;

  private final Provider<ImageUploadManager> imageUploadManager;

  private final Provider<AnalyticsUtils> analyticsUtils;

  /**
   * Package-private, so Dagger reaches it through the Factory class in the same package.
   */
  @Inject
  CategoryEditViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<CategoryRepository> catRepository, Provider<ImageUploadManager> imageUploadManager,
      Provider<AnalyticsUtils> analyticsUtils) {
    this.businessAndWebId = businessAndWebId;
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.catRepository = catRepository;
    this.imageUploadManager = imageUploadManager;
    this.analyticsUtils = analyticsUtils;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CategoryEditViewModel create(SavedStateHandle handle) {
    // Providers are read on each call, not at construction, so every view model gets what the
    // bindings supply at request time.
    return new CategoryEditViewModel(businessAndWebId.get(), sharedPreferenceUtils.get(), catRepository.get(), imageUploadManager.get(), analyticsUtils.get());
  }
}
