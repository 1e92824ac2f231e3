/*
 * Dagger module that adds the PurchaseDetailViewModel assisted factory to a map of ViewModel
 * factories keyed by class name.
 */
package com.obdatro.bayaandroid.features.purchase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PurchaseDetailViewModel_HiltModule {
  /**
   * The key is a literal string and does not follow a rename or move of PurchaseDetailViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PurchaseDetailViewModel_AssistedFactory factory);
}
