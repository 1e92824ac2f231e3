/*
 * Supplies PaymentsViewModel_AssistedFactory objects to Dagger through its Factory interface. The
 * four Providers given to the constructor or to create are stored. On each get they are handed
 * unchanged to newInstance, which wraps them in a fresh assisted factory. No Provider is resolved
 * here, so dependency lookup waits until that assisted factory's create runs.
 */
package com.obdatro.bayaandroid.features.payments;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PaymentRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_AssistedFactory_Factory implements Factory<PaymentsViewModel_AssistedFactory> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PaymentsViewModel_AssistedFactory_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.routerProvider = routerProvider;
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PaymentsViewModel_AssistedFactory get() {
    return newInstance(paymentRepositoryProvider, routerProvider, businessAndWebIdProvider, subscriptionManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain this Factory without
   * naming the constructor.
   */
  public static PaymentsViewModel_AssistedFactory_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PaymentsViewModel_AssistedFactory_Factory(paymentRepositoryProvider, routerProvider, businessAndWebIdProvider, subscriptionManagerProvider);
  }

  /**
   * Builds the assisted factory straight from the Providers without needing a Factory instance;
   * get delegates here.
   */
  public static PaymentsViewModel_AssistedFactory newInstance(
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PaymentsViewModel_AssistedFactory(paymentRepositoryProvider, routerProvider, businessAndWebIdProvider, subscriptionManagerProvider);
  }
}
