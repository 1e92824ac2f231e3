/*
 * Fills three injected fields of a BusinessListBaseActivity: userUtil, deeplinkRoutingHelper and
 * subscriptionManager. An instance holds one provider per field. injectMembers resolves each
 * provider and hands the value to a static setter that assigns the field directly. The static
 * setters are public, so other code can also set a single field without running the full
 * injection.
 */
package com.obdatro.bayaandroid.features.list;

import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessListBaseActivity_MembersInjector implements MembersInjector<BusinessListBaseActivity> {
  private final Provider<UserUtil> userUtilProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public BusinessListBaseActivity_MembersInjector(Provider<UserUtil> userUtilProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.userUtilProvider = userUtilProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so the caller depends only on that interface.
   */
  public static MembersInjector<BusinessListBaseActivity> create(
      Provider<UserUtil> userUtilProvider, Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new BusinessListBaseActivity_MembersInjector(userUtilProvider, deeplinkRoutingHelperProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(BusinessListBaseActivity instance) {
    // Fields are set in this fixed order: userUtil, deeplinkRoutingHelper, then
    // subscriptionManager. Each provider is resolved at injection time. If a provider throws, the
    // fields after it stay unset.
    injectUserUtil(instance, userUtilProvider.get());
    injectDeeplinkRoutingHelper(instance, deeplinkRoutingHelperProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. Whatever value is passed, including
   * null, is stored as given.
   */
  public static void injectUserUtil(BusinessListBaseActivity instance, UserUtil userUtil) {
    instance.userUtil = userUtil;
  }

  /**
   * Same direct assignment as injectUserUtil, for the deep-link routing helper field.
   */
  public static void injectDeeplinkRoutingHelper(BusinessListBaseActivity instance,
      DeeplinkRoutingHelper deeplinkRoutingHelper) {
    instance.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  /**
   * Same direct assignment, for the subscription manager field.
   */
  public static void injectSubscriptionManager(BusinessListBaseActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
