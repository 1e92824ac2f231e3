/*
 * Creates EditShippingZoneViewModel instances. Two Providers are stored at construction, and both
 * are resolved with get() on every create call, so each view model receives the BusinessAndWebId
 * and ShippingZoneRepository those Providers return at that moment.
 */
package com.obdatro.bayaandroid.features.shipping;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditShippingZoneViewModel_AssistedFactory implements ViewModelAssistedFactory<EditShippingZoneViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ShippingZoneRepository> repository;

  @Inject
  EditShippingZoneViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> repository) {
    this.businessAndWebId = businessAndWebId;
    this.repository = repository;
  }

  @Override
  public EditShippingZoneViewModel create(SavedStateHandle handle) {
    // The arguments follow the view model constructor's order: the id pair first, then the
    // repository.
    return new EditShippingZoneViewModel(businessAndWebId.get(), repository.get());
  }
}
