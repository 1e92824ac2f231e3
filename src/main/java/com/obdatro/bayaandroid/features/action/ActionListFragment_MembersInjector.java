/*
 * Fills ActionListFragment's injected fields from three providers. The dialog manager and main
 * router are set through BaseFragment_MembersInjector, while the fragment's own router field is
 * set here. Each injectMembers call takes a fresh get() from every provider.
 */
package com.obdatro.bayaandroid.features.action;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionListFragment_MembersInjector implements MembersInjector<ActionListFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  /**
   * Feeds the fragment's own router field, while mainRouterProvider feeds the inherited main
   * router.
   */
  private final Provider<Router> routerProvider;

  public ActionListFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<Router> routerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ActionListFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<Router> routerProvider) {
    return new ActionListFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(ActionListFragment instance) {
    // Inherited fields are filled first, then the subclass field.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so router must be visible within this package rather than private.
   */
  public static void injectRouter(ActionListFragment instance, Router router) {
    instance.router = router;
  }
}
