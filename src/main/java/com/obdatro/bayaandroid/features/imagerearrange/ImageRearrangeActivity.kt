/*
 * Hosts ImageRearrangeFragment and passes the launching intent's extras on as its arguments,
 * adding the fragment only on a first creation.
 */
package com.obdatro.bayaandroid.features.imagerearrange

import android.os.Bundle

import com.obdatro.bayaandroid.FragmentContainerActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ImageRearrangeActivity : Hilt_ImageRearrangeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val imageRearrangeFragment = ImageRearrangeFragment()

        // On recreation the fragment manager restores the earlier fragment itself, so the add is
        // only needed when there is no saved state.
        if (savedInstanceState == null) {
            this.addFragment(
                imageRearrangeFragment,
                intent.extras,
            )
        }
    }
}
