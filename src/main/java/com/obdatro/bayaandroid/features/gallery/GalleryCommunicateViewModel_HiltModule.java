/*
 * Registers GalleryCommunicateViewModel_AssistedFactory in the injector's map of ViewModel
 * factories, keyed by the view model's fully qualified class name, so a lookup by that name finds
 * it.
 */
package com.obdatro.bayaandroid.features.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GalleryCommunicateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GalleryCommunicateViewModel_AssistedFactory factory);
}
