/*
 * Adds UpdatesListViewModel_AssistedFactory to a string-keyed map of view-model factories. The key
 * is the view model's fully qualified name, so renaming or moving that class means changing the
 * key too.
 */
package com.obdatro.bayaandroid.features.updates;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdatesListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.updates.UpdatesListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UpdatesListViewModel_AssistedFactory factory);
}
