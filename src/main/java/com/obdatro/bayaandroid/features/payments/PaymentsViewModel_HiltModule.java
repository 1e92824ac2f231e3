/*
 * Registers PaymentsViewModel_AssistedFactory in Dagger's map of ViewModel assisted factories,
 * keyed by the fully qualified PaymentsViewModel class name so a lookup by that name finds it.
 */
package com.obdatro.bayaandroid.features.payments;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PaymentsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.payments.PaymentsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PaymentsViewModel_AssistedFactory factory);
}
