/*
 * Binds CheckoutViewModel_AssistedFactory into a Dagger map of ViewModel assisted factories keyed
 * by string.
 */
package com.obdatro.bayaandroid.features.checkout;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CheckoutViewModel_HiltModule {
  /**
   * The key equals CheckoutViewModel's fully qualified class name and must change along with it.
   */
  @Binds
  @IntoMap
  @StringKey(value = "com.obdatro.bayaandroid.features.checkout.CheckoutViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CheckoutViewModel_AssistedFactory factory);
}
