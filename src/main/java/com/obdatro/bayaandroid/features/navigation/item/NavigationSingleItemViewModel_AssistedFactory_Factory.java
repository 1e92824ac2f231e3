/*
 * Exposes NavigationSingleItemViewModel_AssistedFactory to the Dagger graph as a Factory. The
 * graph calls create once with the four providers and keeps the result, then calls get each time
 * it needs an assisted factory. Construction itself lives in the static newInstance, which can be
 * called directly. The providers pass through untouched, so the repositories and the business id
 * are resolved only later, inside the assisted factory's create.
 */
package com.obdatro.bayaandroid.features.navigation.item;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationSingleItemViewModel_AssistedFactory_Factory implements Factory<NavigationSingleItemViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PagesRepository> pageRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public NavigationSingleItemViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PagesRepository> pageRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    // Only Provider references are stored, so building this object resolves none of the four
    // dependencies.
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public NavigationSingleItemViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory around the same stored providers, because nothing is
    // cached here.
    return newInstance(businessAndWebIdProvider, productRepositoryProvider, pageRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Static entry point for the graph; it just forwards the four providers to the public
   * constructor.
   */
  public static NavigationSingleItemViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PagesRepository> pageRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new NavigationSingleItemViewModel_AssistedFactory_Factory(businessAndWebIdProvider, productRepositoryProvider, pageRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Constructs the assisted factory directly, passing the providers in its constructor's order:
   * id, products, pages, categories.
   */
  public static NavigationSingleItemViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PagesRepository> pageRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new NavigationSingleItemViewModel_AssistedFactory(businessAndWebIdProvider, productRepositoryProvider, pageRepositoryProvider, categoryRepositoryProvider);
  }
}
