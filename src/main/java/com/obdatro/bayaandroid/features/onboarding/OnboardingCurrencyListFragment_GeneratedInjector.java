/*
 * Declares the one method through which an OnboardingCurrencyListFragment instance receives its
 * injected dependencies.
 */
package com.obdatro.bayaandroid.features.onboarding;

public interface OnboardingCurrencyListFragment_GeneratedInjector {
  void injectOnboardingCurrencyListFragment(
      OnboardingCurrencyListFragment onboardingCurrencyListFragment);
}
