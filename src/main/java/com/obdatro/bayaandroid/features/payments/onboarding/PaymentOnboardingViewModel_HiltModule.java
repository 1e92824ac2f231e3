/*
 * Registers PaymentOnboardingViewModel_AssistedFactory in Dagger's map of ViewModel assisted
 * factories, keyed by the fully qualified PaymentOnboardingViewModel class name so a lookup by
 * that name finds it.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PaymentOnboardingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PaymentOnboardingViewModel_AssistedFactory factory);
}
