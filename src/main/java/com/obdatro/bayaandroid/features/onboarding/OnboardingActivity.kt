/*
 * Hosts the onboarding flow as a sequence of fragments. It adds the title step first, then
 * replaces the shown fragment each time the view model's step LiveData emits a step. Activity
 * results are passed on to the fragment at the top of the back stack. Back presses go to the view
 * model first, and the activity finishes only if the view model does not handle them.
 */
package com.obdatro.bayaandroid.features.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val fragmentFactory = OnboardingFragmentFactory()
    private val viewModel by viewModels<OnboardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, before the observer below can replace the fragment with a later
        // step.
        addFragment(fragmentFactory.getFragment(OnboardingSteps.OnboardingTitle))


        viewModel.onboardingStepLiveData.observe(this) { step ->
            replaceFragment(fragmentFactory.getFragment(step))
        }


    }

    /**
     * forwards the result to the fragment at the top of the back stack
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With zero entries, the result is not passed on to any fragment.
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            val entry = supportFragmentManager.getBackStackEntryAt(count - 1)
            // The lookup uses the back stack entry's name as the tag, so this works only for
            // fragments that were added with a tag equal to that name.
            val fragment = supportFragmentManager.findFragmentByTag(entry.name)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The view model returns false when it has no earlier step to go back to, and the activity
        // then closes.
        val handled = viewModel.onBackPress()
        if (!handled)
            finish()
    }
}
