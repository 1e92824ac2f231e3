/*
 * Registers ShippingPricingListViewModel_AssistedFactory in a Dagger map of view model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.shipping.pricing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShippingPricingListViewModel_HiltModule {
  /**
   * The string key must match the view model's class name exactly, or a lookup by that name will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ShippingPricingListViewModel_AssistedFactory factory);
}
