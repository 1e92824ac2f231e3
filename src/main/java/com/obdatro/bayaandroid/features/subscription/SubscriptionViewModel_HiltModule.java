/*
 * Registers SubscriptionViewModel_AssistedFactory in a Dagger map of view model factories, keyed
 * by the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionViewModel_HiltModule {
  /**
   * The key string must equal the view model's class name for a lookup by that name to find this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SubscriptionViewModel_AssistedFactory factory);
}
