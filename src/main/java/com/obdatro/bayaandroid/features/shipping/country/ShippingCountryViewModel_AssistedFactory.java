/*
 * Builds ShippingCountryViewModel instances for Hilt's ViewModel factory. It stores providers
 * rather than resolved objects, so dependencies are fetched only when a ViewModel is created.
 */
package com.obdatro.bayaandroid.features.shipping.country;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShippingCountryViewModel_AssistedFactory implements ViewModelAssistedFactory<ShippingCountryViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ShippingZoneRepository> repository;

  @Inject
  ShippingCountryViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> repository) {
    this.businessAndWebId = businessAndWebId;
    this.repository = repository;
  }

  @Override
  public ShippingCountryViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. Each call asks both providers once, so the binding
    // scopes decide whether instances are shared between ViewModels.
    return new ShippingCountryViewModel(businessAndWebId.get(), repository.get());
  }
}
