/*
 * Hosts a TermsFragment, handing it to addFragment along with the launching intent's extras.
 */
package com.obdatro.bayaandroid.features.terms

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class TermsActivity : Hilt_TermsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val f = TermsFragment()
        // Skipped after recreation, when the restored fragment already exists and adding again
        // would duplicate it.
        if (savedInstanceState == null) {
            addFragment(f, intent.extras)
        }
    }
}
