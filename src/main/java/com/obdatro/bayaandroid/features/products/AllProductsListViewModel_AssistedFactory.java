/*
 * Builds AllProductsListViewModel instances on demand for the lifecycle library's assisted view
 * model creation. The constructor only stores seven providers and resolves none of them. Each
 * create call invokes every provider's get() once and passes the results to the view model
 * constructor in a fixed order. The SavedStateHandle given to create is not passed to the view
 * model.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AllProductsListViewModel_AssistedFactory implements ViewModelAssistedFactory<AllProductsListViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<ProductRepository> productRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  @Inject
  AllProductsListViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<ProductRepository> productRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper) {
    this.businessAndWebId = businessAndWebId;
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.productRepository = productRepository;
    this.analyticsUtils = analyticsUtils;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  @Override
  public AllProductsListViewModel create(SavedStateHandle handle) {
    // The argument order must match the AllProductsListViewModel constructor. All seven types
    // differ, so a misordered call would fail to compile instead of mixing values up.
    return new AllProductsListViewModel(businessAndWebId.get(), sharedPreferenceUtils.get(), productRepository.get(), analyticsUtils.get(), subscriptionManager.get(), router.get(), deeplinkRoutingHelper.get());
  }
}
