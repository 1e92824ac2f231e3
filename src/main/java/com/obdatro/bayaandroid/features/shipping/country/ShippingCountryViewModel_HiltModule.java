/*
 * Registers the country assisted factory in a Dagger multibound map of ViewModel factories keyed
 * by string.
 */
package com.obdatro.bayaandroid.features.shipping.country;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module to bind ViewModel to its AssistedFactory.
 */
@dagger.Module
public interface ShippingCountryViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name. A duplicate key in the same map fails
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ShippingCountryViewModel_AssistedFactory factory);
}
