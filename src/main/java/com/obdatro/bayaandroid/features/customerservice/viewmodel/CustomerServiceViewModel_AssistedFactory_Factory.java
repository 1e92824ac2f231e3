/*
 * Supplies Dagger with CustomerServiceViewModel_AssistedFactory instances built from four
 * providers. The providers are stored at construction, and get hands them, unresolved, to
 * newInstance, which wraps them in a new assisted factory. The static create builds this Factory,
 * and newInstance lets callers build the assisted factory directly without one.
 */
package com.obdatro.bayaandroid.features.customerservice.viewmodel;

import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceViewModel_AssistedFactory_Factory implements Factory<CustomerServiceViewModel_AssistedFactory> {
  private final Provider<CustomerServiceRepository> customerServiceRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<Long> businessIdProvider;

  private final Provider<String> webIdProvider;

  public CustomerServiceViewModel_AssistedFactory_Factory(
      Provider<CustomerServiceRepository> customerServiceRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Long> businessIdProvider, Provider<String> webIdProvider) {
    this.customerServiceRepositoryProvider = customerServiceRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.businessIdProvider = businessIdProvider;
    this.webIdProvider = webIdProvider;
  }

  @Override
  public CustomerServiceViewModel_AssistedFactory get() {
    // Passes the Provider objects themselves, not their values, so nothing is resolved until the
    // assisted factory's create runs; each get call returns a new assisted factory.
    return newInstance(customerServiceRepositoryProvider, subscriptionManagerProvider, businessIdProvider, webIdProvider);
  }

  public static CustomerServiceViewModel_AssistedFactory_Factory create(
      Provider<CustomerServiceRepository> customerServiceRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Long> businessIdProvider, Provider<String> webIdProvider) {
    return new CustomerServiceViewModel_AssistedFactory_Factory(customerServiceRepositoryProvider, subscriptionManagerProvider, businessIdProvider, webIdProvider);
  }

  /**
   * Argument order must match the assisted factory constructor: repository, subscription manager,
   * business id, web id.
   */
  public static CustomerServiceViewModel_AssistedFactory newInstance(
      Provider<CustomerServiceRepository> customerServiceRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Long> businessIdProvider, Provider<String> webIdProvider) {
    return new CustomerServiceViewModel_AssistedFactory(customerServiceRepositoryProvider, subscriptionManagerProvider, businessIdProvider, webIdProvider);
  }
}
