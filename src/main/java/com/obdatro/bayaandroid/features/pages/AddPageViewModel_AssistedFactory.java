/*
 * Builds AddPageViewModel instances when Hilt's ViewModel factory requests one. It holds Providers
 * for the business/web id, the pages repository, the image upload manager and the subscription
 * manager instead of resolved objects. Each create call resolves every provider at that moment, so
 * the scope bound to each type decides whether view models share instances.
 */
package com.obdatro.bayaandroid.features.pages;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PagesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddPageViewModel_AssistedFactory implements ViewModelAssistedFactory<AddPageViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PagesRepository> pagesRepository;

  private final Provider<ImageUploadManager> imageUploadManager;

  private final Provider<SubscriptionManager> subscriptionManager;

  @Inject
  AddPageViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PagesRepository> pagesRepository,
      Provider<ImageUploadManager> imageUploadManager,
      Provider<SubscriptionManager> subscriptionManager) {
    this.businessAndWebId = businessAndWebId;
    this.pagesRepository = pagesRepository;
    this.imageUploadManager = imageUploadManager;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public AddPageViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not forwarded. The argument order must stay in step
    // with the AddPageViewModel constructor.
    return new AddPageViewModel(businessAndWebId.get(), pagesRepository.get(), imageUploadManager.get(), subscriptionManager.get());
  }
}
