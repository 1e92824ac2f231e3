/*
 * Dagger Factory that produces ThemesViewModel_AssistedFactory objects from six stored providers.
 * get delegates to newInstance, which forwards the providers unresolved, so none of the six
 * dependencies is fetched until the assisted factory's create runs. The static create yields this
 * class as a Provider. newInstance builds the assisted factory directly from providers without
 * going through this class.
 */
package com.obdatro.bayaandroid.features.themes;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemesViewModel_AssistedFactory_Factory implements Factory<ThemesViewModel_AssistedFactory> {
  /**
   * This field is set once in the constructor, as are the other five provider fields, and all six
   * are reused by every get call.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserUtil> userUtilProvider;

  public ThemesViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<UserUtil> userUtilProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
    this.userUtilProvider = userUtilProvider;
  }

  /**
   * Returns a new assisted factory on every call; no instance is cached here.
   */
  @Override
  public ThemesViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, themeRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, userUtilProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static ThemesViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<UserUtil> userUtilProvider) {
    return new ThemesViewModel_AssistedFactory_Factory(businessAndWebIdProvider, themeRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, userUtilProvider);
  }

  /**
   * Builds the assisted factory from the providers as given and calls get on none of them. The
   * dependency values are produced later, inside the assisted factory's create.
   */
  public static ThemesViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider,
      Provider<UserUtil> userUtilProvider) {
    return new ThemesViewModel_AssistedFactory(businessAndWebIdProvider, themeRepositoryProvider, analyticsUtilsProvider, subscriptionManagerProvider, routerProvider, userUtilProvider);
  }
}
