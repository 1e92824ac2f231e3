/*
 * Builds DomainPurchaseViewModel instances: the constructor keeps two providers, and create takes
 * one value from each and passes them, in order, to the view model.
 */
package com.obdatro.bayaandroid.features.savedomain;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.DomainRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DomainPurchaseViewModel_AssistedFactory implements ViewModelAssistedFactory<DomainPurchaseViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<DomainRepository> domainRepository;

  @Inject
  DomainPurchaseViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<DomainRepository> domainRepository) {
    this.businessAndWebId = businessAndWebId;
    this.domainRepository = domainRepository;
  }

  @Override
  public DomainPurchaseViewModel create(SavedStateHandle handle) {
    // The handle is unused; values are fetched per call, so each view model gets what the
    // providers yield at that moment.
    return new DomainPurchaseViewModel(businessAndWebId.get(), domainRepository.get());
  }
}
