/*
 * Fills a LiveFragment's dependency fields from five Providers, asking each for a value on every
 * injectMembers call. The DialogManager and Router go through BaseFragment_MembersInjector's
 * static setters. The other three go through this class's own static setters, which assign
 * LiveFragment fields directly. create is a static shortcut for the constructor and takes the
 * Providers in the same order.
 */
package com.obdatro.bayaandroid.features.live;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.LoggingUtil;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; none is resolved until injectMembers runs.
 */
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<LoggingUtil> loggingUtilProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  public LiveFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<LoggingUtil> loggingUtilProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.loggingUtilProvider = loggingUtilProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<LoggingUtil> loggingUtilProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new LiveFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, analyticsUtilsProvider, loggingUtilProvider, businessSessionCacheProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectLoggingUtil(instance, loggingUtilProvider.get());
    injectBusinessSessionCache(instance, businessSessionCacheProvider.get());
  }

  /**
   * Public and static, so a caller can set this single field without building the injector. It
   * overwrites any earlier value and does no null check.
   */
  public static void injectAnalyticsUtils(LiveFragment instance, AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  /**
   * Same plain assignment as injectAnalyticsUtils, for the logging field.
   */
  public static void injectLoggingUtil(LiveFragment instance, LoggingUtil loggingUtil) {
    instance.loggingUtil = loggingUtil;
  }

  /**
   * Same plain assignment, for the session cache field.
   */
  public static void injectBusinessSessionCache(LiveFragment instance,
      BusinessSessionCache businessSessionCache) {
    instance.businessSessionCache = businessSessionCache;
  }
}
