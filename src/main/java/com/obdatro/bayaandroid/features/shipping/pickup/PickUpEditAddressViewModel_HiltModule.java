/*
 * Registers the pickup edit address assisted factory in a Dagger multibound map of ViewModel
 * factories keyed by string.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module to bind ViewModel to its AssistedFactory.
 */
@dagger.Module
public interface PickUpEditAddressViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name. A duplicate key in this map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PickUpEditAddressViewModel_AssistedFactory factory);
}
