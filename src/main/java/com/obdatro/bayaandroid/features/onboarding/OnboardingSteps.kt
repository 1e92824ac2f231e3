/*
 * Lists each onboarding step as a singleton object; the sealed parent lets when-expressions over
 * the steps be exhaustive.
 */
package com.obdatro.bayaandroid.features.onboarding

sealed class OnboardingSteps {
    object OnboardingTitle: OnboardingSteps()
    object OnboardingLanguage: OnboardingSteps()
    object OnboardingLogo: OnboardingSteps()
    object OnboardingBackground: OnboardingSteps()
    object OnboardingBusinessType: OnboardingSteps()
    object OnboardingBlock: OnboardingSteps()
    object OnboardingCurrency: OnboardingSteps()


}
