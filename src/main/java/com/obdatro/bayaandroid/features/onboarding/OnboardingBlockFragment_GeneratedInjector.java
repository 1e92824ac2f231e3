/*
 * Declares the one method through which an OnboardingBlockFragment instance receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingBlockFragment_GeneratedInjector {
  void injectOnboardingBlockFragment(OnboardingBlockFragment onboardingBlockFragment);
}
