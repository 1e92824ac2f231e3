/*
 * Builds PaymentOnboardingViewModel instances for the androidx Hilt ViewModel machinery from three
 * Providers. Each Provider is resolved only when create runs, so every new view model receives
 * what the Providers yield at that time.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PaymentRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PaymentOnboardingViewModel_AssistedFactory implements ViewModelAssistedFactory<PaymentOnboardingViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<PaymentRepository> paymentRepository;

  private final Provider<Router> router;

  @Inject
  PaymentOnboardingViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<PaymentRepository> paymentRepository, Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.paymentRepository = paymentRepository;
    this.router = router;
  }

  @Override
  public PaymentOnboardingViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; arguments follow the view model constructor's order
    // of id, repository, router.
    return new PaymentOnboardingViewModel(businessAndWebId.get(), paymentRepository.get(), router.get());
  }
}
