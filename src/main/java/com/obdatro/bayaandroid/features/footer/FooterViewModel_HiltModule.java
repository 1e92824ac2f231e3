/*
 * Adds FooterViewModel's assisted factory to the multibound ViewModel factory map, keyed by the
 * view model's class name.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FooterViewModel_HiltModule {
  /**
   * The key string repeats FooterViewModel's fully qualified name and must be updated if the class
   * moves.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.footer.FooterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FooterViewModel_AssistedFactory factory);
}
