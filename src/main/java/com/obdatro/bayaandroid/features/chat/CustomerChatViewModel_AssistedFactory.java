/*
 * Builds CustomerChatViewModel objects for the Hilt view model map from four injected providers:
 * business and web id, chat message repository, analytics utilities and user utilities. The
 * providers are stored at construction, and create resolves each one and passes it to the view
 * model constructor.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerChatViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerChatViewModel> {
  /**
   * Providers are kept so that dependencies are resolved at each create call rather than when this
   * factory is constructed.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ChatMessageRepository> chatMessageRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtil;

  @Inject
  CustomerChatViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ChatMessageRepository> chatMessageRepository,
      Provider<AnalyticsUtils> analyticsUtils, Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.chatMessageRepository = chatMessageRepository;
    this.analyticsUtils = analyticsUtils;
    this.userUtil = userUtil;
  }

  @Override
  public CustomerChatViewModel create(SavedStateHandle handle) {
    // Argument order follows the CustomerChatViewModel constructor; the SavedStateHandle goes
    // unused.
    return new CustomerChatViewModel(businessAndWebId.get(), chatMessageRepository.get(), analyticsUtils.get(), userUtil.get());
  }
}
