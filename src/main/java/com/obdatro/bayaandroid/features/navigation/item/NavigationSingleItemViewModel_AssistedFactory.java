/*
 * Builds NavigationSingleItemViewModel objects for the ViewModel factory from four held providers:
 * the business and web id plus the product, pages and category repositories. Each create call
 * draws one value from every provider at that time, so the view model gets whatever instances
 * those bindings hand out then, shared or fresh.
 */
package com.obdatro.bayaandroid.features.navigation.item;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.repositories.ProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NavigationSingleItemViewModel_AssistedFactory implements ViewModelAssistedFactory<NavigationSingleItemViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ProductRepository> productRepository;

  private final Provider<PagesRepository> pageRepository;

  private final Provider<CategoryRepository> categoryRepository;

  @Inject
  NavigationSingleItemViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ProductRepository> productRepository,
      Provider<PagesRepository> pageRepository,
      Provider<CategoryRepository> categoryRepository) {
    this.businessAndWebId = businessAndWebId;
    this.productRepository = productRepository;
    this.pageRepository = pageRepository;
    this.categoryRepository = categoryRepository;
  }

  @Override
  public NavigationSingleItemViewModel create(SavedStateHandle handle) {
    // Arguments go in the order the view model's constructor takes them: id, products, pages,
    // categories. The SavedStateHandle is not forwarded.
    return new NavigationSingleItemViewModel(businessAndWebId.get(), productRepository.get(), pageRepository.get(), categoryRepository.get());
  }
}
