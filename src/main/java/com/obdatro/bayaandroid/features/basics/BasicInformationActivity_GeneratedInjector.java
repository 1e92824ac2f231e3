/*
 * Declares the one method through which a BasicInformationActivity receives its injections.
 */
package com.obdatro.bayaandroid.features.basics;

public interface BasicInformationActivity_GeneratedInjector {
  void injectBasicInformationActivity(BasicInformationActivity basicInformationActivity);
}
