/*
 * Declares the one method through which an OnboardingLogoFragment instance receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingLogoFragment_GeneratedInjector {
  void injectOnboardingLogoFragment(OnboardingLogoFragment onboardingLogoFragment);
}
