/*
 * Supplies PaymentOnboardingViewModel_AssistedFactory objects to Dagger through its Factory
 * interface. The three Providers given to the constructor or to create are stored. On each get
 * they are passed unchanged to newInstance, which wraps them in a fresh assisted factory. No
 * Provider is resolved here, so dependency lookup waits until that assisted factory's create runs.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PaymentRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOnboardingViewModel_AssistedFactory_Factory implements Factory<PaymentOnboardingViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Router> routerProvider;

  public PaymentOnboardingViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentOnboardingViewModel_AssistedFactory get() {
    // A new assisted factory is returned on every call; nothing is cached, so any reuse comes from
    // the scope the caller applies.
    return newInstance(businessAndWebIdProvider, paymentRepositoryProvider, routerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain this Factory without
   * naming the constructor.
   */
  public static PaymentOnboardingViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider) {
    return new PaymentOnboardingViewModel_AssistedFactory_Factory(businessAndWebIdProvider, paymentRepositoryProvider, routerProvider);
  }

  /**
   * Builds the assisted factory straight from the Providers without a Factory instance; get
   * delegates here.
   */
  public static PaymentOnboardingViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Router> routerProvider) {
    return new PaymentOnboardingViewModel_AssistedFactory(businessAndWebIdProvider, paymentRepositoryProvider, routerProvider);
  }
}
