/*
 * Adds ShippingZoneViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory bindings,
 * under the ShippingZoneViewModel class name string.
 */
package com.obdatro.bayaandroid.features.shipping;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Provides a ViewModelAssistedFactory binding for this ViewModel.
 */
@dagger.Module
public interface ShippingZoneViewModel_HiltModule {
  /**
   * Each key must be unique within this map across all modules, or Dagger reports a duplicate key.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ShippingZoneViewModel_AssistedFactory factory);
}
