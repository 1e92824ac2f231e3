/*
 * Declares the single method through which a BayaPushMessagingService receives its injected
 * members.
 */
package com.obdatro.bayaandroid.push;

public interface BayaPushMessagingService_GeneratedInjector {
  void injectBayaPushMessagingService(BayaPushMessagingService bayaPushMessagingService);
}
