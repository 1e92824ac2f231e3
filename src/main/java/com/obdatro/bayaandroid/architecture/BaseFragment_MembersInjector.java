/*
 * Fills the three injected fields of a BaseFragment with a dialog manager, a main router and a
 * subscription manager taken from providers. The type parameters pass through unchanged, so one
 * injector class serves every BaseFragment parameterization. injectMembers draws a value from each
 * provider for each fragment instance, and the fields stay unset until it runs for that instance.
 */
package com.obdatro.bayaandroid.architecture;

import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VMDATA, VMEVENT, UIEVENT> implements MembersInjector<BaseFragment<VMDATA, VMEVENT, UIEVENT>> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public BaseFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called on a fragment.
   */
  public static <VMDATA, VMEVENT, UIEVENT> MembersInjector<BaseFragment<VMDATA, VMEVENT, UIEVENT>> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new BaseFragment_MembersInjector<VMDATA, VMEVENT, UIEVENT>(dialogManagerProvider, mainRouterProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VMDATA, VMEVENT, UIEVENT> instance) {
    // Dialog manager and main router are set through the injector in com.obdatro.bayaandroid, and
    // only subscriptionManager is written by this class. The three steps always run in this order.
    com.obdatro.bayaandroid.BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    com.obdatro.bayaandroid.BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static <VMDATA, VMEVENT, UIEVENT> void injectSubscriptionManager(
      BaseFragment<VMDATA, VMEVENT, UIEVENT> instance,
      SubscriptionManager subscriptionManager) {
    // A direct field write, so subscriptionManager has to be reachable from this package; being
    // static, it sets this one field on an instance already in hand without needing the providers.
    instance.subscriptionManager = subscriptionManager;
  }
}
