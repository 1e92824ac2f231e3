/*
 * Adds ChatListViewModel's assisted factory to the string-keyed multibound map used to pick a view
 * model creator by class name.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChatListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.chat.ChatListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChatListViewModel_AssistedFactory factory);
}
