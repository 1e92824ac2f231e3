/*
 * Builds a NotificationShowHelper for the graph. Each get() first resolves a Scope<Activity> from
 * its provider and then passes it to UtilModule.notificationShowHelper(). A null result is
 * rejected with a NullPointerException. The provider is asked again on each get(), so the helper
 * receives whatever scope the provider supplies at that moment.
 */
package com.obdatro.bayaandroid.di.modules;

import android.app.Activity;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.helpers.NotificationShowHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_NotificationShowHelperFactory implements Factory<NotificationShowHelper> {
  private final UtilModule module;

  /**
   * Read at each get() rather than at construction, so the scope is looked up only when a helper
   * is needed.
   */
  private final Provider<Scope<Activity>> activityScopeProvider;

  public UtilModule_NotificationShowHelperFactory(UtilModule module,
      Provider<Scope<Activity>> activityScopeProvider) {
    this.module = module;
    this.activityScopeProvider = activityScopeProvider;
  }

  @Override
  public NotificationShowHelper get() {
    return notificationShowHelper(module, activityScopeProvider.get());
  }

  public static UtilModule_NotificationShowHelperFactory create(UtilModule module,
      Provider<Scope<Activity>> activityScopeProvider) {
    return new UtilModule_NotificationShowHelperFactory(module, activityScopeProvider);
  }

  public static NotificationShowHelper notificationShowHelper(UtilModule instance,
      Scope<Activity> activityScope) {
    return Preconditions.checkNotNull(instance.notificationShowHelper(activityScope),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
