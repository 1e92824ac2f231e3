/*
 * Adds ChatCommunicateViewModel's assisted factory to a multibound map keyed by string, from which
 * the Hilt view model factory picks a creator.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChatCommunicateViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name, so renaming or moving the class
   * requires the same change here.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChatCommunicateViewModel_AssistedFactory factory);
}
