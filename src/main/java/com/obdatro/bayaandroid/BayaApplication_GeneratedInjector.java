/*
 * Declares a single method that injects a given BayaApplication instance.
 */
package com.obdatro.bayaandroid;

public interface BayaApplication_GeneratedInjector {
  void injectBayaApplication(BayaApplication bayaApplication);
}
