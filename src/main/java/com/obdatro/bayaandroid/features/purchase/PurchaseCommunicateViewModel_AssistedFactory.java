/*
 * Builds PurchaseCommunicateViewModel instances for Hilt; the view model has no dependencies, so
 * the factory holds no state.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PurchaseCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<PurchaseCommunicateViewModel> {
  @Inject
  PurchaseCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public PurchaseCommunicateViewModel create(SavedStateHandle arg0) {
    return new PurchaseCommunicateViewModel();
  }
}
