/*
 * Hosts LiveFragment through the inherited addFragment. The savedInstanceState check adds the
 * fragment only on first creation, because on recreation the existing one is restored.
 */
package com.obdatro.bayaandroid.features.live

import com.obdatro.bayaandroid.FragmentContainerActivity
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class WebViewActivity: Hilt_WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(LiveFragment())
        }
    }
}
