/*
 * Fills the injectable fields of a DomainSelectionFragment. injectMembers reads one value from
 * each of three providers: the dialog manager and main router are set through
 * BaseFragment_MembersInjector, and the subscription manager is set here. The static create and
 * injectSubscriptionManager let callers build the injector or set that one field without going
 * through injectMembers.
 */
package com.obdatro.bayaandroid.features.savedomain;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomainSelectionFragment_MembersInjector implements MembersInjector<DomainSelectionFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public DomainSelectionFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<DomainSelectionFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DomainSelectionFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(DomainSelectionFragment instance) {
    // Base-fragment members are set first, then the fragment's own field; each provider is read
    // exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  /**
   * Static so a caller can set just this field; it writes the field directly, so the field must
   * stay visible to this class in the same package.
   */
  public static void injectSubscriptionManager(DomainSelectionFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
