/*
 * Creates ContactsViewModel instances from four providers: the business and web id, the contacts
 * repository, the analytics helper and the titles repository. Each create call takes one value
 * from each provider in that order and passes the four values to the constructor.
 */
package com.obdatro.bayaandroid.features.contacts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ContactsRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContactsViewModel_AssistedFactory implements ViewModelAssistedFactory<ContactsViewModel> {
  /**
   * The fields hold providers, not values, so every create call looks up its dependencies at that
   * moment rather than when this factory was built.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ContactsRepository> contactRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<TitlesRepository> titlesRepository;

  @Inject
  ContactsViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ContactsRepository> contactRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<TitlesRepository> titlesRepository) {
    this.businessAndWebId = businessAndWebId;
    this.contactRepository = contactRepository;
    this.analyticsUtils = analyticsUtils;
    this.titlesRepository = titlesRepository;
  }

  @Override
  public ContactsViewModel create(SavedStateHandle handle) {
    // The four arguments have distinct types, so a mismatch with the ContactsViewModel
    // constructor's order fails to compile instead of silently mixing values.
    return new ContactsViewModel(businessAndWebId.get(), contactRepository.get(), analyticsUtils.get(), titlesRepository.get());
  }
}
