/*
 * Hosts a PreviewFragment and gives it this activity's intent extras, unchanged, as its arguments.
 */
package com.obdatro.bayaandroid.features.preview

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class PreviewActivity : Hilt_PreviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = PreviewFragment()
        val extras = this.intent.extras
        fragment.arguments = extras
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            this.addFragment(fragment)
        }
    }
}
