/*
 * Declares the single method through which a WhyUsActivity receives its injected members.
 */
package com.obdatro.bayaandroid.features.whyus;

public interface WhyUsActivity_GeneratedInjector {
  void injectWhyUsActivity(WhyUsActivity whyUsActivity);
}
