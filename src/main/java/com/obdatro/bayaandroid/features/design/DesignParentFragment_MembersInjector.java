/*
 * Fills a DesignParentFragment's dependency fields from nine providers. injectMembers first sets
 * the two fields declared for the base fragment through BaseFragment_MembersInjector, then sets
 * the seven fields owned by DesignParentFragment through the static inject methods below. Those
 * static setters can also be called one at a time with an already-built value. Each provider is
 * asked for a value once per injectMembers call, so whether two fragments share an instance
 * depends on the provider.
 */
package com.obdatro.bayaandroid.features.design;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.DesignNetworkManager;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PreviewRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignParentFragment_MembersInjector implements MembersInjector<DesignParentFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Feeds the base fragment's mainRouter, while routerProvider below feeds this fragment's own
   * router field; they are separate providers of the same Router type, so they need not return the
   * same instance.
   */
  private final Provider<Router> mainRouterProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<DesignNetworkManager> designNetworkManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public DesignParentFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider, Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider,
      Provider<DesignNetworkManager> designNetworkManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.routerProvider = routerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilProvider = userUtilProvider;
    this.designNetworkManagerProvider = designNetworkManagerProvider;
  }

  /**
   * The argument order must match the constructor exactly, since mainRouterProvider and
   * routerProvider share a type and swapping them would still compile but cross the two routers.
   */
  public static MembersInjector<DesignParentFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<PreviewRepository> previewRepositoryProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider, Provider<Router> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider,
      Provider<DesignNetworkManager> designNetworkManagerProvider) {
    return new DesignParentFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, previewRepositoryProvider, sharedPreferenceUtilsProvider, routerProvider, subscriptionManagerProvider, analyticsUtilsProvider, userUtilProvider, designNetworkManagerProvider);
  }

  @Override
  public void injectMembers(DesignParentFragment instance) {
    // Base-class fields are set first, so by the time the fragment's own fields are written the
    // inherited ones are already in place.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectPreviewRepository(instance, previewRepositoryProvider.get());
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectUserUtil(instance, userUtilProvider.get());
    injectDesignNetworkManager(instance, designNetworkManagerProvider.get());
  }

  /**
   * Writes the field directly, so previewRepository must be visible from this package rather than
   * private; the other setters below rely on the same rule for their fields.
   */
  public static void injectPreviewRepository(DesignParentFragment instance,
      PreviewRepository previewRepository) {
    instance.previewRepository = previewRepository;
  }

  public static void injectSharedPreferenceUtils(DesignParentFragment instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }

  /**
   * Sets the fragment's own router, which is a different field from the mainRouter set through the
   * base-class injector.
   */
  public static void injectRouter(DesignParentFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectSubscriptionManager(DesignParentFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectAnalyticsUtils(DesignParentFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectUserUtil(DesignParentFragment instance, UserUtil userUtil) {
    instance.userUtil = userUtil;
  }

  public static void injectDesignNetworkManager(DesignParentFragment instance,
      DesignNetworkManager designNetworkManager) {
    instance.designNetworkManager = designNetworkManager;
  }
}
