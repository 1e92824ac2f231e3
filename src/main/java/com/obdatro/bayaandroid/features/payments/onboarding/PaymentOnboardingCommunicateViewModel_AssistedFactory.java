/*
 * Builds PaymentOnboardingCommunicateViewModel instances for the androidx Hilt ViewModel
 * machinery. The view model takes no dependencies, so create ignores the SavedStateHandle and
 * calls the no-argument constructor.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PaymentOnboardingCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<PaymentOnboardingCommunicateViewModel> {
  @Inject
  PaymentOnboardingCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public PaymentOnboardingCommunicateViewModel create(SavedStateHandle handle) {
    return new PaymentOnboardingCommunicateViewModel();
  }
}
