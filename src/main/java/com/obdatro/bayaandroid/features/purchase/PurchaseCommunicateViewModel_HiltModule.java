/*
 * Dagger module that adds the PurchaseCommunicateViewModel assisted factory to a map of ViewModel
 * factories keyed by class name.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PurchaseCommunicateViewModel_HiltModule {
  /**
   * The key is a literal string, so it does not follow a rename or move of the view model class.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PurchaseCommunicateViewModel_AssistedFactory factory);
}
