/*
 * Hosts a WebViewFragment and hands it the launching intent's extras through addFragment.
 */
package com.obdatro.bayaandroid.features.webview

import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class GenericWebViewActivity : Hilt_GenericWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(WebViewFragment(), intent.extras)
        }
    }
}
