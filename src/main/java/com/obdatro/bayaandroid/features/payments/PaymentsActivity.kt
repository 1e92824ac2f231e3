/*
 * Hosts the payments screen, adding a PaymentsFragment to the fragment container on first
 * creation.
 */
package com.obdatro.bayaandroid.features.payments

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class PaymentsActivity : Hilt_PaymentsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state already holds the fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(
                PaymentsFragment()
            )
        }
    }
}
