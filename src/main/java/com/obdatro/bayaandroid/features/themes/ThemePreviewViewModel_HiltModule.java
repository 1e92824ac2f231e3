/*
 * Dagger module that binds ThemePreviewViewModel_AssistedFactory into a string-keyed map of
 * ViewModel assisted factories.
 */
package com.obdatro.bayaandroid.features.themes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ThemePreviewViewModel_HiltModule {
  /**
   * The key is ThemePreviewViewModel's fully qualified class name. Moving or renaming that class
   * without changing this string leaves the entry under the old name.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ThemePreviewViewModel_AssistedFactory factory);
}
