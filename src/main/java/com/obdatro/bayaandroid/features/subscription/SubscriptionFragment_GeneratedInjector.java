/*
 * Declares the method through which a SubscriptionFragment receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
