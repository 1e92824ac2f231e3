/*
 * Builds PaymentsViewModel instances for the androidx Hilt ViewModel machinery. It keeps one
 * Provider for each constructor dependency and resolves them only when create is called. Each
 * create call asks every Provider again, so each new view model gets whatever instance that
 * Provider's own scope yields at that moment.
 */
package com.obdatro.bayaandroid.features.payments;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.PaymentRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PaymentsViewModel_AssistedFactory implements ViewModelAssistedFactory<PaymentsViewModel> {
  /**
   * Providers are stored instead of instances, so nothing is resolved until a view model is
   * actually built.
   */
  private final Provider<PaymentRepository> paymentRepository;

  private final Provider<Router> router;

  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<SubscriptionManager> subscriptionManager;

  @Inject
  PaymentsViewModel_AssistedFactory(Provider<PaymentRepository> paymentRepository,
      Provider<Router> router, Provider<BusinessAndWebId> businessAndWebId,
      Provider<SubscriptionManager> subscriptionManager) {
    this.paymentRepository = paymentRepository;
    this.router = router;
    this.businessAndWebId = businessAndWebId;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public PaymentsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; the view model receives only the four resolved
    // dependencies in repository, router, id, subscription order.
    return new PaymentsViewModel(paymentRepository.get(), router.get(), businessAndWebId.get(), subscriptionManager.get());
  }
}
