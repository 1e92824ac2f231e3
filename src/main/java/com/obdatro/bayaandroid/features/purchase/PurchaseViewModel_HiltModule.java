/*
 * Dagger module that adds the PurchaseViewModel assisted factory to a map of ViewModel factories
 * keyed by class name.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PurchaseViewModel_HiltModule {
  /**
   * The key is a literal string and does not follow a rename or move of PurchaseViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.purchase.PurchaseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PurchaseViewModel_AssistedFactory factory);
}
