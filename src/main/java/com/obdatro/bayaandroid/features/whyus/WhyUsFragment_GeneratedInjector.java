/*
 * Declares the single method through which a WhyUsFragment receives its injected members.
 */
package com.obdatro.bayaandroid.features.whyus;

public interface WhyUsFragment_GeneratedInjector {
  void injectWhyUsFragment(WhyUsFragment whyUsFragment);
}
