/*
 * Supplies EditProductViewModel_AssistedFactory objects as a Dagger Factory. It holds the six
 * providers the assisted factory needs. get() hands the Provider objects themselves, not their
 * values, to newInstance, which constructs the assisted factory. Because nothing here calls get()
 * on those providers, the repository, upload manager and other dependencies are created only when
 * the assisted factory's create runs. create is a static equivalent of the constructor.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProductViewModel_AssistedFactory_Factory implements Factory<EditProductViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ImageUploadManager> imageUploadManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Only stores references. The parameter order matches create and newInstance, which forward the
   * providers by position.
   */
  public EditProductViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.routerProvider = routerProvider;
    this.imageUploadManagerProvider = imageUploadManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public EditProductViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; nothing is cached, so any reuse is up to the
    // caller.
    return newInstance(businessAndWebIdProvider, productRepositoryProvider, analyticsUtilsProvider, routerProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }

  /**
   * Static entry point that has the same effect as the public constructor and takes the providers
   * in the same order.
   */
  public static EditProductViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new EditProductViewModel_AssistedFactory_Factory(businessAndWebIdProvider, productRepositoryProvider, analyticsUtilsProvider, routerProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }

  /**
   * Lets callers that already hold the six providers build the assisted factory without first
   * creating this Factory. The providers stay unresolved.
   */
  public static EditProductViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<Router> routerProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new EditProductViewModel_AssistedFactory(businessAndWebIdProvider, productRepositoryProvider, analyticsUtilsProvider, routerProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }
}
