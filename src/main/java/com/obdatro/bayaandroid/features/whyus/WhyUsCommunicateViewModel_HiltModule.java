/*
 * Registers WhyUsCommunicateViewModel_AssistedFactory in a Dagger map of ViewModel assisted
 * factories, keyed by the view model's fully qualified class name, so a lookup by that string
 * finds this factory.
 */
package com.obdatro.bayaandroid.features.whyus;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WhyUsCommunicateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      WhyUsCommunicateViewModel_AssistedFactory factory);
}
