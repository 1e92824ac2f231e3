/*
 * Fills the three dependency fields of a BusinessListActivity: a UserUtil, a DeeplinkRoutingHelper
 * and a SubscriptionManager. injectMembers takes one value from each provider and hands it to the
 * matching static setter; the setters write the activity's fields directly and can be used alone
 * to set a single value.
 */
package com.obdatro.bayaandroid.features.list;

import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessListActivity_MembersInjector implements MembersInjector<BusinessListActivity> {
  private final Provider<UserUtil> userUtilProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Keeps the providers unresolved; each is only queried when injectMembers runs, once per call.
   */
  public BusinessListActivity_MembersInjector(Provider<UserUtil> userUtilProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.userUtilProvider = userUtilProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<BusinessListActivity> create(Provider<UserUtil> userUtilProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new BusinessListActivity_MembersInjector(userUtilProvider, deeplinkRoutingHelperProvider, subscriptionManagerProvider);
  }

  /**
   * No base-class injector is called here, so only the three fields below are set.
   */
  @Override
  public void injectMembers(BusinessListActivity instance) {
    injectUserUtil(instance, userUtilProvider.get());
    injectDeeplinkRoutingHelper(instance, deeplinkRoutingHelperProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Direct field write, so userUtil on the activity must be reachable from this package.
   */
  public static void injectUserUtil(BusinessListActivity instance, UserUtil userUtil) {
    instance.userUtil = userUtil;
  }

  public static void injectDeeplinkRoutingHelper(BusinessListActivity instance,
      DeeplinkRoutingHelper deeplinkRoutingHelper) {
    instance.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  public static void injectSubscriptionManager(BusinessListActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
