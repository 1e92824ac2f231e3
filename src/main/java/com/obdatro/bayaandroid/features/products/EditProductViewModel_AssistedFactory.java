/*
 * Builds EditProductViewModel instances on demand for assisted view model creation. Six providers
 * are stored by the constructor and left unresolved. Each create call calls get() once on every
 * provider and passes the results, in a fixed order, to a new EditProductViewModel. The
 * SavedStateHandle argument is not passed on.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditProductViewModel_AssistedFactory implements ViewModelAssistedFactory<EditProductViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ProductRepository> productRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<Router> router;

  private final Provider<ImageUploadManager> imageUploadManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  @Inject
  EditProductViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ProductRepository> productRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<Router> router, Provider<ImageUploadManager> imageUploadManager,
      Provider<SubscriptionManager> subscriptionManager) {
    this.businessAndWebId = businessAndWebId;
    this.productRepository = productRepository;
    this.analyticsUtils = analyticsUtils;
    this.router = router;
    this.imageUploadManager = imageUploadManager;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public EditProductViewModel create(SavedStateHandle handle) {
    // The argument order must follow the EditProductViewModel constructor. The six types all
    // differ, so a misordered call fails to compile.
    return new EditProductViewModel(businessAndWebId.get(), productRepository.get(), analyticsUtils.get(), router.get(), imageUploadManager.get(), subscriptionManager.get());
  }
}
