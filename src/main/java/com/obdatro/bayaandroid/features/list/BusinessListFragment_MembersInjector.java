/*
 * Fills a BusinessListFragment's injected members. Two members, the dialog manager and the main
 * router, are set through BaseFragment_MembersInjector's static setters. The fragment's own
 * userUtil field is set through this class's static setter. injectMembers resolves the three
 * providers in turn and assigns each result, and create builds an injector from the providers.
 */
package com.obdatro.bayaandroid.features.list;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessListFragment_MembersInjector implements MembersInjector<BusinessListFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<UserUtil> userUtilProvider;

  /**
   * Stores the three providers without resolving them. The router provider is kept under the name
   * mainRouterProvider to match the base setter it feeds.
   */
  public BusinessListFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<UserUtil> userUtilProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.userUtilProvider = userUtilProvider;
  }

  public static MembersInjector<BusinessListFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<UserUtil> userUtilProvider) {
    return new BusinessListFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, userUtilProvider);
  }

  @Override
  public void injectMembers(BusinessListFragment instance) {
    // The two base members are set first, then the fragment's own field. If a provider throws,
    // injection stops and the later members stay unset.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectUserUtil(instance, userUtilProvider.get());
  }

  /**
   * Assigns the field directly. It can be called on its own, without a full injectMembers pass.
   */
  public static void injectUserUtil(BusinessListFragment instance, UserUtil userUtil) {
    instance.userUtil = userUtil;
  }
}
