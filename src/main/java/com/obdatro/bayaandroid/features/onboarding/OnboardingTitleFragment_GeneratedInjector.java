/*
 * Declares the one method through which an OnboardingTitleFragment instance receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingTitleFragment_GeneratedInjector {
  void injectOnboardingTitleFragment(OnboardingTitleFragment onboardingTitleFragment);
}
