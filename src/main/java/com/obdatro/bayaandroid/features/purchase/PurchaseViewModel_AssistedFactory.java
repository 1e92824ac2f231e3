/*
 * Creates PurchaseViewModel instances for Hilt. It keeps providers for a BusinessAndWebId, a
 * PurchaseRepository and a DeeplinkRoutingHelper and resolves all three only inside create.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PurchaseViewModel_AssistedFactory implements ViewModelAssistedFactory<PurchaseViewModel> {
  /**
   * Providers rather than values, so each dependency is obtained at the moment a view model is
   * created.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PurchaseRepository> purchaseRepository;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  @Inject
  PurchaseViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper) {
    this.businessAndWebId = businessAndWebId;
    this.purchaseRepository = purchaseRepository;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  @Override
  public PurchaseViewModel create(SavedStateHandle arg0) {
    // Each provider is queried on every call, in the PurchaseViewModel constructor's parameter
    // order; the SavedStateHandle argument is not used.
    return new PurchaseViewModel(businessAndWebId.get(), purchaseRepository.get(), deeplinkRoutingHelper.get());
  }
}
