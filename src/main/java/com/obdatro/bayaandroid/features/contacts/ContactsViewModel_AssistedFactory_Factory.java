/*
 * Gives Dagger a Factory for ContactsViewModel_AssistedFactory. The constructor stores four
 * providers, and get passes them unchanged to newInstance, which builds the assisted factory
 * through its package-private constructor. The static create builds this factory from the same
 * four providers. newInstance can also be called directly when the providers are already at hand.
 */
package com.obdatro.bayaandroid.features.contacts;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ContactsRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_AssistedFactory_Factory implements Factory<ContactsViewModel_AssistedFactory> {
  /**
   * Each provider field is handed as-is to every assisted factory built here, so all those
   * factories share the same providers.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ContactsRepository> contactRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  public ContactsViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ContactsRepository> contactRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
  }

  @Override
  public ContactsViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call. No provider is invoked here, so nothing is
    // fetched until that factory creates a view model.
    return newInstance(businessAndWebIdProvider, contactRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  /**
   * The parameter order is business and web id, contacts repository, analytics, titles. This
   * matches the constructor and newInstance.
   */
  public static ContactsViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ContactsRepository> contactRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    return new ContactsViewModel_AssistedFactory_Factory(businessAndWebIdProvider, contactRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }

  /**
   * This is static so that the assisted factory can be built from four providers without an
   * instance of this class.
   */
  public static ContactsViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ContactsRepository> contactRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    return new ContactsViewModel_AssistedFactory(businessAndWebIdProvider, contactRepositoryProvider, analyticsUtilsProvider, titlesRepositoryProvider);
  }
}
