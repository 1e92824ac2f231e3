/*
 * Adds SearchViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory bindings, under
 * the SearchViewModel class name string.
 */
package com.obdatro.bayaandroid.features.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Provides a ViewModelAssistedFactory binding for this ViewModel.
 */
@dagger.Module
public interface SearchViewModel_HiltModule {
  /**
   * The key must stay unique across every module that contributes to this map, or Dagger reports a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.search.SearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchViewModel_AssistedFactory factory);
}
