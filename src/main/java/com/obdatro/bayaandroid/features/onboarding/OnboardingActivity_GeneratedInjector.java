/*
 * Declares the one method through which an OnboardingActivity instance receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
