/*
 * Sets the Router dependency on a ChatCustomerProfileDialogFragment: injectMembers obtains one
 * from the stored provider and passes it to injectRouter, which writes the fragment's router
 * field.
 */
package com.obdatro.bayaandroid.features.chat;

import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatCustomerProfileDialogFragment_MembersInjector implements MembersInjector<ChatCustomerProfileDialogFragment> {
  /**
   * Held as a Provider, so the Router is resolved only when injection runs, not when this injector
   * is built.
   */
  private final Provider<Router> routerProvider;

  public ChatCustomerProfileDialogFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ChatCustomerProfileDialogFragment> create(
      Provider<Router> routerProvider) {
    return new ChatCustomerProfileDialogFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ChatCustomerProfileDialogFragment instance) {
    // One get call per injection; whether fragments share a Router depends on the provider's
    // scope.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so the field can be set without an injector; Java access rules require the fragment's
   * router field to be non-private and reachable from this package.
   */
  public static void injectRouter(ChatCustomerProfileDialogFragment instance, Router router) {
    instance.router = router;
  }
}
