/*
 * Builds a CustomerServiceViewModel from four injected providers: a customer-service repository, a
 * subscription manager, a business id and a web id. Hilt constructs this factory with the
 * providers and later calls create for each new view model. The SavedStateHandle argument is
 * accepted but not passed on.
 */
package com.obdatro.bayaandroid.features.customerservice.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CustomerServiceViewModel_AssistedFactory implements ViewModelAssistedFactory<CustomerServiceViewModel> {
  private final Provider<CustomerServiceRepository> customerServiceRepository;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<Long> businessId;

  private final Provider<String> webId;

  @Inject
  CustomerServiceViewModel_AssistedFactory(Provider<CustomerServiceRepository> customerServiceRepository,
      Provider<SubscriptionManager> subscriptionManager, Provider<Long> businessId,
      Provider<String> webId) {
    this.customerServiceRepository = customerServiceRepository;
    this.subscriptionManager = subscriptionManager;
    this.businessId = businessId;
    this.webId = webId;
  }

  @Override
  public CustomerServiceViewModel create(SavedStateHandle handle) {
    // Each Provider.get call runs here, when a view model is created, not when the factory is
    // built, so values are read as late as possible.
    return new CustomerServiceViewModel(customerServiceRepository.get(), subscriptionManager.get(), businessId.get(), webId.get());
  }
}
