/*
 * Dagger Factory that turns a single router provider into the assisted factory for the edit-column
 * ViewModel. Its get, create and newInstance methods all build through constructors. At no point
 * does it call get on the router provider, so the router is looked up only when a view model is
 * created.
 */
package com.obdatro.bayaandroid.features.footer;

import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FooterEditColumnViewModel_AssistedFactory_Factory implements Factory<FooterEditColumnViewModel_AssistedFactory> {
  private final Provider<Router> routerProvider;

  public FooterEditColumnViewModel_AssistedFactory_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FooterEditColumnViewModel_AssistedFactory get() {
    // Nothing is cached, so each call gives a fresh assisted factory that shares the one router
    // provider.
    return newInstance(routerProvider);
  }

  public static FooterEditColumnViewModel_AssistedFactory_Factory create(
      Provider<Router> routerProvider) {
    // Static counterpart of the constructor, which keeps the same single router provider.
    return new FooterEditColumnViewModel_AssistedFactory_Factory(routerProvider);
  }

  public static FooterEditColumnViewModel_AssistedFactory newInstance(
      Provider<Router> routerProvider) {
    // Builds the assisted factory directly from the provider, with no Factory object in between.
    return new FooterEditColumnViewModel_AssistedFactory(routerProvider);
  }
}
