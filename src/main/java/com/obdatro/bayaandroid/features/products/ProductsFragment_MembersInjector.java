/*
 * Fills the injectable fields of a ProductsFragment from five Providers. injectMembers takes one
 * value from each Provider per call. It sets the dialog manager, router and subscription manager
 * through the base-class injectors, then sets the fragment's own blockDetailsUtil and
 * deeplinkRoutingHelper. The static inject methods each assign one field and can be called on
 * their own to set a single dependency.
 */
package com.obdatro.bayaandroid.features.products;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.utils.BlockDetailsUtil;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BlockDetailsUtil> blockDetailsUtilProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  public ProductsFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BlockDetailsUtil> blockDetailsUtilProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.blockDetailsUtilProvider = blockDetailsUtilProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
  }

  /**
   * Returns the result typed as MembersInjector, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<ProductsFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BlockDetailsUtil> blockDetailsUtilProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new ProductsFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, subscriptionManagerProvider, blockDetailsUtilProvider, deeplinkRoutingHelperProvider);
  }

  /**
   * Calls get on every Provider for each fragment. Whether fragments share one object or each gets
   * a new one depends on how each Provider is scoped.
   */
  @Override
  public void injectMembers(ProductsFragment instance) {
    // Two different BaseFragment_MembersInjector classes are in play: the imported one from
    // com.obdatro.bayaandroid and one from com.obdatro.bayaandroid.architecture. That is why the
    // subscription manager call uses the full name. Base-class fields are set before the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectBlockDetailsUtil(instance, blockDetailsUtilProvider.get());
    injectDeeplinkRoutingHelper(instance, deeplinkRoutingHelperProvider.get());
  }

  /**
   * Writes the field directly, so ProductsFragment must keep blockDetailsUtil non-private and
   * within this package, or this assignment will not compile.
   */
  public static void injectBlockDetailsUtil(ProductsFragment instance,
      BlockDetailsUtil blockDetailsUtil) {
    instance.blockDetailsUtil = blockDetailsUtil;
  }

  /**
   * Assigns deeplinkRoutingHelper directly, with no null check, so that field also has to stay
   * reachable from this package.
   */
  public static void injectDeeplinkRoutingHelper(ProductsFragment instance,
      DeeplinkRoutingHelper deeplinkRoutingHelper) {
    instance.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }
}
