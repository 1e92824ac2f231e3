/*
 * Adds EditBlockViewModel_AssistedFactory to Dagger's map of ViewModel factories, under a string
 * key equal to EditBlockViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.addblock;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditBlockViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.addblock.EditBlockViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EditBlockViewModel_AssistedFactory factory);
}
