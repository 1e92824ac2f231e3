/*
 * Supplies AllCategoriesViewModel_AssistedFactory instances to Dagger's graph. The three Providers
 * are stored once and handed on unresolved through get or the static newInstance. As a result, no
 * repository, analytics or id object is built until the assisted factory's create runs. The static
 * create builds this Factory itself, while newInstance skips it and builds the assisted factory
 * directly.
 */
package com.obdatro.bayaandroid.features.categories;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCategoriesViewModel_AssistedFactory_Factory implements Factory<AllCategoriesViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<CategoryRepository> catRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AllCategoriesViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.catRepositoryProvider = catRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public AllCategoriesViewModel_AssistedFactory get() {
    // Passes the Providers, not their get values, because the assisted factory's constructor takes
    // Providers.
    return newInstance(businessAndWebIdProvider, catRepositoryProvider, analyticsUtilsProvider);
  }

  public static AllCategoriesViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AllCategoriesViewModel_AssistedFactory_Factory(businessAndWebIdProvider, catRepositoryProvider, analyticsUtilsProvider);
  }

  // This can call the assisted factory's package-private @Inject constructor only because both
  // classes share a package.
  public static AllCategoriesViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<CategoryRepository> catRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AllCategoriesViewModel_AssistedFactory(businessAndWebIdProvider, catRepositoryProvider, analyticsUtilsProvider);
  }
}
