/*
 * Builds PickUpEditAddressViewModel instances for Hilt's ViewModel factory from a business and web
 * id provider and a pickup location repository provider. Because providers are stored, each
 * dependency is obtained only when a ViewModel is created.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickUpEditAddressViewModel_AssistedFactory implements ViewModelAssistedFactory<PickUpEditAddressViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PickUpLocationRepository> pickUpLocationRepository;

  @Inject
  PickUpEditAddressViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PickUpLocationRepository> pickUpLocationRepository) {
    this.businessAndWebId = businessAndWebId;
    this.pickUpLocationRepository = pickUpLocationRepository;
  }

  @Override
  public PickUpEditAddressViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Both providers are queried on every call, in the order the
    // ViewModel constructor takes them.
    return new PickUpEditAddressViewModel(businessAndWebId.get(), pickUpLocationRepository.get());
  }
}
