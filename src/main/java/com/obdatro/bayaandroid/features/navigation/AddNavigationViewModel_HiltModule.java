/*
 * Adds AddNavigationViewModel_AssistedFactory to a multibound map of ViewModel assisted factories.
 * Its string key is the view model's fully qualified class name, so a lookup by that name reaches
 * this factory.
 */
package com.obdatro.bayaandroid.features.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddNavigationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AddNavigationViewModel_AssistedFactory factory);
}
