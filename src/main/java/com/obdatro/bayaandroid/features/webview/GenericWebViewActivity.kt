package com.obdatro.bayaandroid.features.webview

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class GenericWebViewActivity : Hilt_GenericWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extras become this fragment's arguments, where WebViewFragment reads
        // URL_TO_LOAD and WEBPAGE_TITLE.
        val fragment = WebViewFragment() as Fragment
        if (savedInstanceState == null) {
            addFragment(fragment, intent.extras)
        }
    }
}
