/*
 * Adds the communicate ViewModel's assisted factory to the multibound ViewModel factory map, keyed
 * by the view model's class name.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FooterCommunicateViewModel_HiltModule {
  /**
   * The key must stay equal to FooterCommunicateViewModel's fully qualified name if that class is
   * renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FooterCommunicateViewModel_AssistedFactory factory);
}
