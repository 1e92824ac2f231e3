/*
 * Injects the only dependency of a CustomisationOptionDialogFragment, its Router. injectMembers
 * takes a Router from the Provider and writes it through the static injectRouter.
 */
package com.obdatro.bayaandroid.features.products.customisation;

import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomisationOptionDialogFragment_MembersInjector implements MembersInjector<CustomisationOptionDialogFragment> {
  private final Provider<Router> routerProvider;

  public CustomisationOptionDialogFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CustomisationOptionDialogFragment> create(
      Provider<Router> routerProvider) {
    return new CustomisationOptionDialogFragment_MembersInjector(routerProvider);
  }

  /**
   * Takes a fresh value from the Provider on each injection; a scoped Provider hands back the
   * shared Router instead.
   */
  @Override
  public void injectMembers(CustomisationOptionDialogFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the package-visible router field directly, so that field has to stay non-private.
   */
  public static void injectRouter(CustomisationOptionDialogFragment instance, Router router) {
    instance.router = router;
  }
}
