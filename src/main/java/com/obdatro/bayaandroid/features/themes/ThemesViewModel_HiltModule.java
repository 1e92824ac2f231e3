/*
 * Dagger module that binds ThemesViewModel_AssistedFactory into the string-keyed map of ViewModel
 * assisted factories.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ThemesViewModel_HiltModule {
  /**
   * The key is ThemesViewModel's fully qualified class name. Moving or renaming that class without
   * changing this string leaves the entry under the old name.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.themes.ThemesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ThemesViewModel_AssistedFactory factory);
}
