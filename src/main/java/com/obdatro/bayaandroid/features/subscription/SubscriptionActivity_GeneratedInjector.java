/*
 * Declares the method through which a SubscriptionActivity receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.subscription;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
