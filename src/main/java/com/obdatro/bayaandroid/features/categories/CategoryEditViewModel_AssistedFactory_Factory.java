/*
 * Lets Dagger build CategoryEditViewModel_AssistedFactory from five Providers held as fields. get
 * forwards the Providers themselves to newInstance, so none of the five dependencies is resolved
 * when the assisted factory is made; that happens later, inside its create. The static create
 * wraps a set of Providers in this Factory. newInstance builds the assisted factory directly, for
 * callers that need no Factory object.
 */
package com.obdatro.bayaandroid.features.categories;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryEditViewModel_AssistedFactory_Factory implements Factory<CategoryEditViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<CategoryRepository> catRepositoryProvider;

  private final Provider<ImageUploadManager> imageUploadManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  // Stores the Providers without calling them, so no dependency is resolved while the graph is
  // being built.
  public CategoryEditViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.catRepositoryProvider = catRepositoryProvider;
    this.imageUploadManagerProvider = imageUploadManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public CategoryEditViewModel_AssistedFactory get() {
    // Argument order must match newInstance: business and web id, shared preferences, repository,
    // image uploads, analytics.
    return newInstance(businessAndWebIdProvider, sharedPreferenceUtilsProvider, catRepositoryProvider, imageUploadManagerProvider, analyticsUtilsProvider);
  }

  // Builds a new Factory on every call; nothing is cached.
  public static CategoryEditViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new CategoryEditViewModel_AssistedFactory_Factory(businessAndWebIdProvider, sharedPreferenceUtilsProvider, catRepositoryProvider, imageUploadManagerProvider, analyticsUtilsProvider);
  }

  // Relies on the package-private @Inject constructor of the assisted factory, so this class has
  // to stay in the same package.
  public static CategoryEditViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new CategoryEditViewModel_AssistedFactory(businessAndWebIdProvider, sharedPreferenceUtilsProvider, catRepositoryProvider, imageUploadManagerProvider, analyticsUtilsProvider);
  }
}
