/*
 * Adds NavigationSingleItemViewModel_AssistedFactory to the multibound map of ViewModel assisted
 * factories. Its string key is the view model's fully qualified class name, including the item
 * subpackage.
 */
package com.obdatro.bayaandroid.features.navigation.item;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NavigationSingleItemViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NavigationSingleItemViewModel_AssistedFactory factory);
}
