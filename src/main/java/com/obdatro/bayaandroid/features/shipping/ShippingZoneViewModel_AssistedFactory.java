/*
 * Creates ShippingZoneViewModel instances. Two Providers are stored at construction, and both are
 * resolved with get() on every create call, so each view model receives the BusinessAndWebId and
 * ShippingZoneRepository those Providers return at the moment of creation.
 */
package com.obdatro.bayaandroid.features.shipping;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShippingZoneViewModel_AssistedFactory implements ViewModelAssistedFactory<ShippingZoneViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ShippingZoneRepository> shippingZoneRepository;

  @Inject
  ShippingZoneViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> shippingZoneRepository) {
    this.businessAndWebId = businessAndWebId;
    this.shippingZoneRepository = shippingZoneRepository;
  }

  @Override
  public ShippingZoneViewModel create(SavedStateHandle handle) {
    // The arguments follow the view model constructor's order: the id pair first, then the
    // repository.
    return new ShippingZoneViewModel(businessAndWebId.get(), shippingZoneRepository.get());
  }
}
