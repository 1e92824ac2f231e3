package com.obdatro.bayaandroid.features.lookandfeel

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts LookAndFeelFragment. Opened for a result (request code 111) by the router; the fragment
 * sets the result and finishes it.
 */
@AndroidEntryPoint(FragmentContainerActivity::class)
class LookAndFeelActivity : Hilt_LookAndFeelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(LookAndFeelFragment(), intent.extras)
        }
    }
}
