/*
 * Registers GalleryViewModel_AssistedFactory in the injector's ViewModel factory map, keyed by
 * GalleryViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.gallery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GalleryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.gallery.GalleryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GalleryViewModel_AssistedFactory factory);
}
