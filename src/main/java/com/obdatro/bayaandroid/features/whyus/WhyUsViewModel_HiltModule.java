/*
 * Adds WhyUsViewModel_AssistedFactory to the string-keyed Dagger map of ViewModel assisted
 * factories under WhyUsViewModel's fully qualified class name, where a lookup by that name finds
 * it.
 */
package com.obdatro.bayaandroid.features.whyus;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WhyUsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.whyus.WhyUsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WhyUsViewModel_AssistedFactory factory);
}
