/*
 * Adds the column ViewModel's assisted factory to a multibound map of ViewModel factories keyed by
 * class name.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FooterColumnViewModel_HiltModule {
  /**
   * The key string is FooterColumnViewModel's fully qualified name, so renaming or moving that
   * class means updating this string too.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.footer.FooterColumnViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FooterColumnViewModel_AssistedFactory factory);
}
