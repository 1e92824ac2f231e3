/*
 * Adds CustomerChatViewModel's assisted factory to the string-keyed multibound map from which the
 * Hilt view model factory picks a creator.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CustomerChatViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, so a rename or package move must be
   * mirrored here.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.chat.CustomerChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CustomerChatViewModel_AssistedFactory factory);
}
