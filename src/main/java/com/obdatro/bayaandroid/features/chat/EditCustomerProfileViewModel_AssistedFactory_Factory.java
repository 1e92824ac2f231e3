/*
 * Lets Dagger obtain EditCustomerProfileViewModel_AssistedFactory objects: create stores two
 * providers, and each get call forwards them to newInstance, which wraps them in a new assisted
 * factory without resolving either.
 */
package com.obdatro.bayaandroid.features.chat;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomerProfileViewModel_AssistedFactory_Factory implements Factory<EditCustomerProfileViewModel_AssistedFactory> {
  /**
   * Both provider fields are passed on unresolved to every assisted factory built here.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ChatMessageRepository> chatMessageRepositoryProvider;

  public EditCustomerProfileViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  @Override
  public EditCustomerProfileViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory sharing the same two providers.
    return newInstance(businessAndWebIdProvider, chatMessageRepositoryProvider);
  }

  /**
   * Static entry point for creating this Factory; its parameter order matches the constructor.
   */
  public static EditCustomerProfileViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider) {
    return new EditCustomerProfileViewModel_AssistedFactory_Factory(businessAndWebIdProvider, chatMessageRepositoryProvider);
  }

  /**
   * Builds an assisted factory directly, reaching its package-private constructor through the
   * shared package.
   */
  public static EditCustomerProfileViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider) {
    return new EditCustomerProfileViewModel_AssistedFactory(businessAndWebIdProvider, chatMessageRepositoryProvider);
  }
}
