/*
 * Builds ChatListViewModel objects for the Hilt view model map from five injected providers:
 * business and web id, chat message repository, deeplink routing helper, analytics utilities and
 * user utilities. The providers are stored at construction, and create resolves each one and
 * passes the results to the view model constructor.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChatListViewModel_AssistedFactory implements ViewModelAssistedFactory<ChatListViewModel> {
  /**
   * Providers rather than values are kept, so each create call resolves dependencies at view model
   * creation time instead of when this factory is built.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ChatMessageRepository> chatMessageRepository;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtil;

  @Inject
  ChatListViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ChatMessageRepository> chatMessageRepository,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper, Provider<AnalyticsUtils> analyticsUtils,
      Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.chatMessageRepository = chatMessageRepository;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
    this.analyticsUtils = analyticsUtils;
    this.userUtil = userUtil;
  }

  @Override
  public ChatListViewModel create(SavedStateHandle handle) {
    // Arguments go in the order the ChatListViewModel constructor declares them; the
    // SavedStateHandle is not used.
    return new ChatListViewModel(businessAndWebId.get(), chatMessageRepository.get(), deeplinkRoutingHelper.get(), analyticsUtils.get(), userUtil.get());
  }
}
