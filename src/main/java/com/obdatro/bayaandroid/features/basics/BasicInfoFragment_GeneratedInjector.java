/*
 * Declares the one method through which a BasicInfoFragment receives its injections.
 */
package com.obdatro.bayaandroid.features.basics;

public interface BasicInfoFragment_GeneratedInjector {
  void injectBasicInfoFragment(BasicInfoFragment basicInfoFragment);
}
