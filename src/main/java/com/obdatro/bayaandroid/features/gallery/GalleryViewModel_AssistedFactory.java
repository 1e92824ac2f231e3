/*
 * Creates GalleryViewModel instances when the keyed ViewModel factory map asks for one. It keeps
 * one provider for each of the seven constructor dependencies. On each create call it pulls a
 * value from every provider and passes them to the GalleryViewModel constructor in a fixed order.
 * The SavedStateHandle argument is not passed on to the view model.
 */
package com.obdatro.bayaandroid.features.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.GalleryRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  /**
   * The field name differs from its type: this provider supplies the GalleryRepository that
   * becomes the view model's second constructor argument.
   */
  private final Provider<GalleryRepository> fileUploadRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<ImageUploadManager> imageUploadManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<TitlesRepository> titlesRepository;

  private final Provider<Router> router;

  /**
   * Providers are stored here rather than resolved, so each create call gets whatever instance a
   * provider yields at that moment, shared or new depending on how that type is bound.
   */
  @Inject
  GalleryViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<GalleryRepository> fileUploadRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<ImageUploadManager> imageUploadManager,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<TitlesRepository> titlesRepository, Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.fileUploadRepository = fileUploadRepository;
    this.analyticsUtils = analyticsUtils;
    this.imageUploadManager = imageUploadManager;
    this.subscriptionManager = subscriptionManager;
    this.titlesRepository = titlesRepository;
    this.router = router;
  }

  @Override
  public GalleryViewModel create(SavedStateHandle handle) {
    // Argument order must match the GalleryViewModel constructor: business and web id, gallery
    // repository, analytics, image upload manager, subscription manager, titles repository,
    // router.
    return new GalleryViewModel(businessAndWebId.get(), fileUploadRepository.get(), analyticsUtils.get(), imageUploadManager.get(), subscriptionManager.get(), titlesRepository.get(), router.get());
  }
}
