/*
 * Adds CategoryEditViewModel_AssistedFactory to Dagger's multibound map of ViewModel factories,
 * keyed by the view model's fully qualified class name as a string.
 */
package com.obdatro.bayaandroid.features.categories;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CategoryEditViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.categories.CategoryEditViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CategoryEditViewModel_AssistedFactory factory);
}
