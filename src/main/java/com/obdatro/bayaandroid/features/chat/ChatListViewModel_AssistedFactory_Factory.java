/*
 * Lets Dagger obtain ChatListViewModel_AssistedFactory objects: create stores the five providers,
 * and each get call forwards them to newInstance, which builds a new assisted factory around them.
 * The providers themselves are passed through unresolved, so no dependency is fetched until the
 * assisted factory's create runs.
 */
package com.obdatro.bayaandroid.features.chat;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListViewModel_AssistedFactory_Factory implements Factory<ChatListViewModel_AssistedFactory> {
  /**
   * The five provider fields are kept unchanged and handed on as is for every get call.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  /**
   * The constructor only stores references; null providers are not checked here and would fail
   * only when resolved later.
   */
  public ChatListViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ChatListViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory, and all of them share the same provider objects.
    return newInstance(businessAndWebIdProvider, chatMessageRepositoryProvider, deeplinkRoutingHelperProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Static entry point for building this Factory; its parameter order must match the
   * constructor's.
   */
  public static ChatListViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    return new ChatListViewModel_AssistedFactory_Factory(businessAndWebIdProvider, chatMessageRepositoryProvider, deeplinkRoutingHelperProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Builds an assisted factory directly from the providers, without a Factory instance.
   */
  public static ChatListViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ChatMessageRepository> chatMessageRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    // The package-private assisted factory constructor is reachable here because both classes
    // share a package.
    return new ChatListViewModel_AssistedFactory(businessAndWebIdProvider, chatMessageRepositoryProvider, deeplinkRoutingHelperProvider, analyticsUtilsProvider, userUtilProvider);
  }
}
