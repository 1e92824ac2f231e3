/*
 * Fills the dialogManager and mainRouter fields of a BaseFragment from Dagger providers. The
 * constructor, or create, keeps the two providers. Each call to injectMembers fetches one value
 * from each provider and passes it to a static setter. The setters write the field directly and
 * can also be called on their own.
 */
package com.obdatro.bayaandroid;

import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  public BaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider) {
    return new BaseFragment_MembersInjector(dialogManagerProvider, mainRouterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The dialog manager is set before the router, and each get() may return a new instance
    // depending on how the provider is scoped.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
  }

  public static void injectDialogManager(BaseFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMainRouter(BaseFragment instance, Router mainRouter) {
    instance.mainRouter = mainRouter;
  }
}
