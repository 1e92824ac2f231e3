/*
 * Builds EditCustomerProfileViewModel objects for the Hilt view model map, resolving a business
 * and web id provider and a chat message repository provider at each create call.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditCustomerProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<EditCustomerProfileViewModel> {
  /**
   * Providers are stored instead of values so resolution happens only when a view model is
   * created.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ChatMessageRepository> chatMessageRepository;

  @Inject
  EditCustomerProfileViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ChatMessageRepository> chatMessageRepository) {
    this.businessAndWebId = businessAndWebId;
    this.chatMessageRepository = chatMessageRepository;
  }

  @Override
  public EditCustomerProfileViewModel create(SavedStateHandle handle) {
    // Arguments follow the EditCustomerProfileViewModel constructor order; the SavedStateHandle is
    // ignored.
    return new EditCustomerProfileViewModel(businessAndWebId.get(), chatMessageRepository.get());
  }
}
