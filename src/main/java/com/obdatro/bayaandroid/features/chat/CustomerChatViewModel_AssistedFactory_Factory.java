/*
 * Lets Dagger obtain CustomerChatViewModel_AssistedFactory objects: create stores four providers,
 * and each get call forwards them to newInstance, which wraps them in a new assisted factory.
 * Nothing is resolved at this stage; providers reach the assisted factory unchanged and are read
 * only when it creates a view model.
 */
package com.obdatro.bayaandroid.features.chat;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerChatViewModel_AssistedFactory_Factory implements Factory<CustomerChatViewModel_AssistedFactory> {
  /**
   * The four provider fields are kept unchanged and passed unresolved to every assisted factory
   * built here.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  /**
   * Only stores the references; a null provider is not rejected here and would fail later when
   * resolved.
   */
  public CustomerChatViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public CustomerChatViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and all of them share these provider instances.
    return newInstance(businessAndWebIdProvider, chatMessageRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Static entry point for creating this Factory; its parameters follow the constructor's order.
   */
  public static CustomerChatViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    return new CustomerChatViewModel_AssistedFactory_Factory(businessAndWebIdProvider, chatMessageRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Builds an assisted factory from the providers without needing a Factory instance, relying on
   * the shared package to reach its package-private constructor.
   */
  public static CustomerChatViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    return new CustomerChatViewModel_AssistedFactory(businessAndWebIdProvider, chatMessageRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }
}
