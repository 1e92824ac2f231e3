/*
 * Hosts AddBlockFragment as the add-block screen, adding it without extras and only on first
 * creation, so recreation keeps the restored instance rather than adding a duplicate.
 */
package com.obdatro.bayaandroid.features.addblock

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class AddBlockActivity: Hilt_AddBlockActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            addFragment(
                fragment = AddBlockFragment()
            )
        }
    }

}
