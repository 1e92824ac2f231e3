/*
 * Maps each onboarding step to the fragment shown for it and keeps one instance per step in this
 * factory. The logo and background steps use the same fragment class and differ only by the
 * boolean "is-logo" argument. Because `getFragment` is a `when` expression over the step, it must
 * cover every case, so a new step needs a branch here.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the fragment for each onboarding step. Each fragment is created lazily
 * and reused on later requests.
 */
class OnboardingFragmentFactory {

    private val titleFragment by lazy { OnboardingTitleFragment() }
    private val typeListFragment by lazy { OnboardingTypeListFragment() }
    private val blockFragment by lazy { OnboardingBlockFragment() }
    private val currencyFragment by lazy { OnboardingCurrencyListFragment() }
    /**
     * The arguments are set when the fragment is first created, before anyone receives it, so the
     * fragment can read the flag once it is attached.
     */
    private val logoFragment by lazy {
        OnboardingLogoFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is-logo", true)
            }
        }
    }
    private val bgFragment by lazy {
        OnboardingLogoFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is-logo", false)
            }
        }
    }
    private val languageFragment by lazy { OnboardingLanguageFragment() }

    /**
     * Repeated calls for the same step return the same fragment instance, not a new one.
     */
    fun getFragment(step: OnboardingSteps): Fragment =
        when (step) {
            is OnboardingSteps.OnboardingTitle -> titleFragment
            is OnboardingSteps.OnboardingLogo -> logoFragment
            is OnboardingSteps.OnboardingBackground -> bgFragment
            is OnboardingSteps.OnboardingBusinessType -> typeListFragment
            is OnboardingSteps.OnboardingBlock -> blockFragment
            is OnboardingSteps.OnboardingLanguage -> languageFragment
            is OnboardingSteps.OnboardingCurrency -> currencyFragment
        }
}
