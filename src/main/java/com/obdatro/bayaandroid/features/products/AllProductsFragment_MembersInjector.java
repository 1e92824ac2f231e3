/*
 * Fills the injectable fields of an AllProductsFragment from four providers stored at
 * construction. injectMembers first sets the dialog manager and main router through
 * BaseFragment_MembersInjector's static helpers, and then sets blockDetailsUtil and
 * subscriptionManager with this class's own static setters. Every injectMembers call invokes each
 * provider's get() once, so an unscoped binding gives each fragment its own object.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.BlockDetailsUtil;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductsFragment_MembersInjector implements MembersInjector<AllProductsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<BlockDetailsUtil> blockDetailsUtilProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public AllProductsFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<BlockDetailsUtil> blockDetailsUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.blockDetailsUtilProvider = blockDetailsUtilProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<AllProductsFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<BlockDetailsUtil> blockDetailsUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AllProductsFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, blockDetailsUtilProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(AllProductsFragment instance) {
    // The base fragment's fields are set before the subclass fields, using the base class's
    // injector rather than assigning them directly here.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectBlockDetailsUtil(instance, blockDetailsUtilProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * This setter and the next one assign fields directly, so those fields must not be private and
   * must be visible within this package. Other code can also call them with a ready-made value
   * instead of a provider.
   */
  public static void injectBlockDetailsUtil(AllProductsFragment instance,
      BlockDetailsUtil blockDetailsUtil) {
    instance.blockDetailsUtil = blockDetailsUtil;
  }

  public static void injectSubscriptionManager(AllProductsFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
