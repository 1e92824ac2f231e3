/*
 * Declares the one method through which an OnboardingLanguageFragment instance receives its
 * injected dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingLanguageFragment_GeneratedInjector {
  void injectOnboardingLanguageFragment(OnboardingLanguageFragment onboardingLanguageFragment);
}
