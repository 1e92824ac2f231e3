/*
 * Dagger Factory that produces ThemePreviewViewModel_AssistedFactory objects from four stored
 * providers. get delegates to newInstance, which passes the providers themselves, not their
 * values, into the assisted factory. Dependencies are therefore resolved only when that factory's
 * create is called. The static create wraps the providers in this class so it can serve as a
 * Provider. newInstance builds the assisted factory directly without this wrapper.
 */
package com.obdatro.bayaandroid.features.themes;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemePreviewViewModel_AssistedFactory_Factory implements Factory<ThemePreviewViewModel_AssistedFactory> {
  /**
   * These four provider fields are set once in the constructor and reused by every get call.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Router> routerProvider;

  public ThemePreviewViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a new assisted factory on every call because no instance is cached here. Any reuse
   * depends on how the caller holds this binding.
   */
  @Override
  public ThemePreviewViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, themeRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers in the
   * same order.
   */
  public static ThemePreviewViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    return new ThemePreviewViewModel_AssistedFactory_Factory(businessAndWebIdProvider, themeRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }

  /**
   * Skips this wrapper and builds the assisted factory straight from the given providers, calling
   * get on none of them.
   */
  public static ThemePreviewViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Router> routerProvider) {
    return new ThemePreviewViewModel_AssistedFactory(businessAndWebIdProvider, themeRepositoryProvider, subscriptionManagerProvider, routerProvider);
  }
}
