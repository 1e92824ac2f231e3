/*
 * Declares the single method through which a WhyUsAddDialogFragment receives its injected members.
 */
package com.obdatro.bayaandroid.features.whyus;

public interface WhyUsAddDialogFragment_GeneratedInjector {
  void injectWhyUsAddDialogFragment(WhyUsAddDialogFragment whyUsAddDialogFragment);
}
