/*
 * Registers PaymentOnboardingCommunicateViewModel_AssistedFactory in Dagger's map of ViewModel
 * assisted factories, keyed by the fully qualified PaymentOnboardingCommunicateViewModel class
 * name so a lookup by that name finds it.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PaymentOnboardingCommunicateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PaymentOnboardingCommunicateViewModel_AssistedFactory factory);
}
