/*
 * Supplies GalleryViewModel_AssistedFactory objects to the injector. The constructor and create
 * keep seven providers, one per view model dependency. The get method hands those same providers
 * to newInstance, not resolved values, and newInstance wraps them in a new assisted factory.
 * Dependencies are therefore resolved later, each time the assisted factory creates a view model,
 * and not when this factory runs.
 */
package com.obdatro.bayaandroid.features.gallery;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.GalleryRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory_Factory implements Factory<GalleryViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  /**
   * Named after the assisted factory's fileUploadRepository parameter, but it supplies a
   * GalleryRepository.
   */
  private final Provider<GalleryRepository> fileUploadRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<ImageUploadManager> imageUploadManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * The parameter order here is the order that get later forwards to newInstance and on to the
   * assisted factory constructor, so all three lists must stay aligned.
   */
  public GalleryViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<GalleryRepository> fileUploadRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<Router> routerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.imageUploadManagerProvider = imageUploadManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call builds a fresh assisted factory around the stored providers; nothing is cached
   * between calls.
   */
  @Override
  public GalleryViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, fileUploadRepositoryProvider, analyticsUtilsProvider, imageUploadManagerProvider, subscriptionManagerProvider, titlesRepositoryProvider, routerProvider);
  }

  /**
   * Static entry point for wiring this factory; it allocates a new object on every call rather
   * than returning a shared one.
   */
  public static GalleryViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<GalleryRepository> fileUploadRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<Router> routerProvider) {
    return new GalleryViewModel_AssistedFactory_Factory(businessAndWebIdProvider, fileUploadRepositoryProvider, analyticsUtilsProvider, imageUploadManagerProvider, subscriptionManagerProvider, titlesRepositoryProvider, routerProvider);
  }

  /**
   * Passes the providers through unchanged, so no dependency is resolved when this method runs,
   * only later inside the assisted factory's create.
   */
  public static GalleryViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<GalleryRepository> fileUploadRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TitlesRepository> titlesRepositoryProvider, Provider<Router> routerProvider) {
    return new GalleryViewModel_AssistedFactory(businessAndWebIdProvider, fileUploadRepositoryProvider, analyticsUtilsProvider, imageUploadManagerProvider, subscriptionManagerProvider, titlesRepositoryProvider, routerProvider);
  }
}
