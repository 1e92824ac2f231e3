/*
 * Registers ShippingZoneTypeViewModel_AssistedFactory in a Dagger map of view model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.shipping.type;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShippingZoneTypeViewModel_HiltModule {
  /**
   * The key string must equal the view model's class name exactly for a lookup by that name to
   * reach this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ShippingZoneTypeViewModel_AssistedFactory factory);
}
