/*
 * Declares the one method through which an OnboardingTypeListFragment instance receives its
 * injected dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingTypeListFragment_GeneratedInjector {
  void injectOnboardingTypeListFragment(OnboardingTypeListFragment onboardingTypeListFragment);
}
