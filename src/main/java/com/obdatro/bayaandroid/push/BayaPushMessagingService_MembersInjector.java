/*
 * Sets the NotificationShowHelper field on a BayaPushMessagingService from a provider captured at
 * construction. injectMembers fetches a value from the provider on each call and passes it to the
 * static injectNotificationShowHelper, which writes the field directly.
 */
package com.obdatro.bayaandroid.push;

import com.obdatro.bayaandroid.helpers.NotificationShowHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BayaPushMessagingService_MembersInjector implements MembersInjector<BayaPushMessagingService> {
  private final Provider<NotificationShowHelper> notificationShowHelperProvider;

  public BayaPushMessagingService_MembersInjector(
      Provider<NotificationShowHelper> notificationShowHelperProvider) {
    this.notificationShowHelperProvider = notificationShowHelperProvider;
  }

  public static MembersInjector<BayaPushMessagingService> create(
      Provider<NotificationShowHelper> notificationShowHelperProvider) {
    return new BayaPushMessagingService_MembersInjector(notificationShowHelperProvider);
  }

  @Override
  public void injectMembers(BayaPushMessagingService instance) {
    injectNotificationShowHelper(instance, notificationShowHelperProvider.get());
  }

  /**
   * Static, so callers can assign an already obtained helper without a provider; a repeated call
   * replaces the previously stored helper.
   */
  public static void injectNotificationShowHelper(BayaPushMessagingService instance,
      NotificationShowHelper notificationShowHelper) {
    instance.notificationShowHelper = notificationShowHelper;
  }
}
