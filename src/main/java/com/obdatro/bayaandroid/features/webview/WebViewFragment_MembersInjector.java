/*
 * Fills a WebViewFragment's fields from three providers. The dialog manager and main router go
 * through BaseFragment_MembersInjector's static setters, and the analytics helper is written by
 * this class's own injectAnalyticsUtils. Each injectMembers call asks every provider for a value
 * at that moment, so whether fragments share instances depends on how the providers behave.
 */
package com.obdatro.bayaandroid.features.webview;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public WebViewFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new WebViewFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The two base-class fields are set before the fragment's own field, and each provider's get()
    // runs exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * Static, so other code can set the field with an already obtained helper without holding
   * providers; it assigns the field directly, and a second call overwrites the earlier value.
   */
  public static void injectAnalyticsUtils(WebViewFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
