/*
 * Builds CheckoutViewModel instances on request. It holds a provider for the in-app payment
 * repository, and each create call asks that provider for a repository and passes it to the
 * constructor.
 */
package com.obdatro.bayaandroid.features.checkout;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.repositories.InAppPaymentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CheckoutViewModel_AssistedFactory implements ViewModelAssistedFactory<CheckoutViewModel> {
  /**
   * This is a Provider rather than a repository, so the lookup happens at each create call and not
   * when this factory is built.
   */
  private final Provider<InAppPaymentRepository> inAppPaymentRepository;

  @Inject
  CheckoutViewModel_AssistedFactory(Provider<InAppPaymentRepository> inAppPaymentRepository) {
    this.inAppPaymentRepository = inAppPaymentRepository;
  }

  @Override
  public CheckoutViewModel create(SavedStateHandle handle) {
    return new CheckoutViewModel(inAppPaymentRepository.get());
  }
}
