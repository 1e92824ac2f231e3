/*
 * Hosts the home product arrangement screen inside a fragment container; the companion holds a
 * request code and two string keys.
 */
package com.obdatro.bayaandroid.features.homearragement

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class HomeArrangementActivity : Hilt_HomeArrangementActivity() {

    companion object {
        const val REQUEST_CODE = 765
        const val SELECTED_ARRANGEMENT = "selected-arrangement"
        const val SELECTED_COUNT = "selected-count"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, because after recreation the restored state
        // already holds it and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(HomeProductArrangementFragment())
        }
    }
}
