/*
 * Creates PurchaseDetailViewModel instances for Hilt, holding providers for a BusinessAndWebId and
 * a PurchaseRepository and resolving both only when a view model is built.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PurchaseDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<PurchaseDetailViewModel> {
  /**
   * Held as providers so the values are fetched at create time rather than when this factory is
   * constructed.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PurchaseRepository> purchaseRepository;

  @Inject
  PurchaseDetailViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PurchaseRepository> purchaseRepository) {
    this.businessAndWebId = businessAndWebId;
    this.purchaseRepository = purchaseRepository;
  }

  @Override
  public PurchaseDetailViewModel create(SavedStateHandle arg0) {
    // Both providers are queried on every call, in the view model constructor's parameter order;
    // the SavedStateHandle is unused.
    return new PurchaseDetailViewModel(businessAndWebId.get(), purchaseRepository.get());
  }
}
