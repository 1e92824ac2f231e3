/*
 * Dagger factory that produces AddPageViewModel_AssistedFactory objects. The constructor stores
 * four providers. Each get call forwards them unchanged to newInstance, which wraps them in a
 * fresh assisted factory. The static create offers the same construction from outside. No
 * provider's get is called in this class, so the dependencies are only resolved once the assisted
 * factory creates a view model.
 */
package com.obdatro.bayaandroid.features.pages;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPageViewModel_AssistedFactory_Factory implements Factory<AddPageViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PagesRepository> pagesRepositoryProvider;

  private final Provider<ImageUploadManager> imageUploadManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AddPageViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    this.imageUploadManagerProvider = imageUploadManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public AddPageViewModel_AssistedFactory get() {
    // A new assisted factory is built on every call; this class keeps no cached result.
    return newInstance(businessAndWebIdProvider, pagesRepositoryProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }

  public static AddPageViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Static builder used by the component to obtain this factory from its providers.
    return new AddPageViewModel_AssistedFactory_Factory(businessAndWebIdProvider, pagesRepositoryProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }

  public static AddPageViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<ImageUploadManager> imageUploadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Static, so callers holding the four providers can build an assisted factory directly.
    // Providers pass through as they are, in constructor order, without being resolved.
    return new AddPageViewModel_AssistedFactory(businessAndWebIdProvider, pagesRepositoryProvider, imageUploadManagerProvider, subscriptionManagerProvider);
  }
}
