/*
 * Builds AccountViewModel instances for Hilt's ViewModel factory. One Provider is held per
 * constructor dependency, and each is resolved only when create is called. The SavedStateHandle
 * passed to create is not forwarded to the view model.
 */
package com.obdatro.bayaandroid.features.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory<AccountViewModel> {
  private final Provider<UserUtil> userUtil;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Router> router;

  private final Provider<AnalyticsUtils> analyticsUtils;

  @Inject
  AccountViewModel_AssistedFactory(Provider<UserUtil> userUtil,
      Provider<SubscriptionManager> subscriptionManager, Provider<Router> router,
      Provider<AnalyticsUtils> analyticsUtils) {
    this.userUtil = userUtil;
    this.subscriptionManager = subscriptionManager;
    this.router = router;
    this.analyticsUtils = analyticsUtils;
  }

  @Override
  public AccountViewModel create(SavedStateHandle handle) {
    // Each provider's get() runs here, in argument order, so dependencies are resolved per view
    // model rather than when the factory is built. Whether instances are shared depends on their
    // bindings.
    return new AccountViewModel(userUtil.get(), subscriptionManager.get(), router.get(), analyticsUtils.get());
  }
}
