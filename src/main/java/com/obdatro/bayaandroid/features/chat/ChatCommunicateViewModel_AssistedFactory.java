/*
 * Creates ChatCommunicateViewModel objects for the string-keyed Hilt view model map, needing no
 * injected dependencies at all.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ChatCommunicateViewModel_AssistedFactory implements ViewModelAssistedFactory<ChatCommunicateViewModel> {
  @Inject
  ChatCommunicateViewModel_AssistedFactory() {
  }

  @Override
  public ChatCommunicateViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each call returns a new view model.
    return new ChatCommunicateViewModel();
  }
}
