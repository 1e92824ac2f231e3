/*
 * Hosts checkout: each onCreate builds a new CheckoutFragment and hands it to addFragment together
 * with the launching intent's extras.
 */
package com.obdatro.bayaandroid.features.checkout

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.FragmentContainerActivity::class)
class CheckoutActivity: Hilt_CheckoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = CheckoutFragment()

        addFragment(fragment, intent.extras)
    }
}
