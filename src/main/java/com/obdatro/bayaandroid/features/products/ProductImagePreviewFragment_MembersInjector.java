/*
 * Fills the injectable fields of a ProductImagePreviewFragment from three stored providers.
 * injectMembers sets the base fragment's dialog manager and main router through
 * BaseFragment_MembersInjector, then sets this fragment's own router field. Each injectMembers
 * call invokes every provider's get() once.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductImagePreviewFragment_MembersInjector implements MembersInjector<ProductImagePreviewFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * There are two separate Router providers. mainRouterProvider feeds the base class's mainRouter
   * field and routerProvider feeds this class's router field. Whether the two hand out the same
   * object depends on the bindings that supply them.
   */
  private final Provider<Router> mainRouterProvider;

  private final Provider<Router> routerProvider;

  public ProductImagePreviewFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<Router> routerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductImagePreviewFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<Router> routerProvider) {
    return new ProductImagePreviewFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProductImagePreviewFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    // Set after the base fields. It writes the field directly, so router must be visible within
    // this package.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ProductImagePreviewFragment instance, Router router) {
    instance.router = router;
  }
}
