/*
 * Builds a ShippingZoneTypeViewModel from two stored providers and resolves both only when create
 * is called. The SavedStateHandle argument is not used.
 */
package com.obdatro.bayaandroid.features.shipping.type;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShippingZoneTypeViewModel_AssistedFactory implements ViewModelAssistedFactory<ShippingZoneTypeViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ShippingZoneRepository> repository;

  @Inject
  ShippingZoneTypeViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> repository) {
    this.businessAndWebId = businessAndWebId;
    this.repository = repository;
  }

  @Override
  public ShippingZoneTypeViewModel create(SavedStateHandle handle) {
    // Calling get() here rather than in the constructor gives each view model the instances its
    // providers yield at that moment, in constructor order.
    return new ShippingZoneTypeViewModel(businessAndWebId.get(), repository.get());
  }
}
