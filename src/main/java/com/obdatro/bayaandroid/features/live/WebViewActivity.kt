package com.obdatro.bayaandroid.features.live

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity: Hilt_WebViewActivity() {
    /**
     * Hosts LiveFragment, which takes its business from BusinessSessionCache, not from this
     * activity's intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(LiveFragment())
    }
}
