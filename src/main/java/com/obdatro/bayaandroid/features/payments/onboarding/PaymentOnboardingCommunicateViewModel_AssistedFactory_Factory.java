/*
 * Supplies PaymentOnboardingCommunicateViewModel_AssistedFactory objects to Dagger. The assisted
 * factory needs no Providers, so one shared Factory instance serves every caller, although get
 * still returns a new assisted factory each time.
 */
package com.obdatro.bayaandroid.features.payments.onboarding;

import dagger.internal.Factory;

public final class PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory implements Factory<PaymentOnboardingCommunicateViewModel_AssistedFactory> {
  @Override
  public PaymentOnboardingCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory create() {
    // The holder class is loaded only on the first call, so JVM class initialization creates the
    // single Factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentOnboardingCommunicateViewModel_AssistedFactory newInstance() {
    return new PaymentOnboardingCommunicateViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory INSTANCE = new PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory();
  }
}
