/*
 * Gives Dagger a Factory for CheckoutViewModel_AssistedFactory. get passes the stored repository
 * provider to newInstance, which calls the package-private constructor. The static create wraps a
 * provider in a new instance of this factory.
 */
package com.obdatro.bayaandroid.features.checkout;

import com.obdatro.bayaandroid.repositories.InAppPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_AssistedFactory_Factory implements Factory<CheckoutViewModel_AssistedFactory> {
  private final Provider<InAppPaymentRepository> inAppPaymentRepositoryProvider;

  public CheckoutViewModel_AssistedFactory_Factory(
      Provider<InAppPaymentRepository> inAppPaymentRepositoryProvider) {
    this.inAppPaymentRepositoryProvider = inAppPaymentRepositoryProvider;
  }

  @Override
  public CheckoutViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call, and all of them share one repository provider.
    // The provider is not invoked here, so no repository is fetched until a view model is created.
    return newInstance(inAppPaymentRepositoryProvider);
  }

  public static CheckoutViewModel_AssistedFactory_Factory create(
      Provider<InAppPaymentRepository> inAppPaymentRepositoryProvider) {
    return new CheckoutViewModel_AssistedFactory_Factory(inAppPaymentRepositoryProvider);
  }

  /**
   * This is static so that callers holding a provider can build the assisted factory without an
   * instance of this class.
   */
  public static CheckoutViewModel_AssistedFactory newInstance(
      Provider<InAppPaymentRepository> inAppPaymentRepositoryProvider) {
    return new CheckoutViewModel_AssistedFactory(inAppPaymentRepositoryProvider);
  }
}
