/*
 * Shows either the privacy policy or the terms of service in a WebView, chosen by the
 * IS_PRIVACY_POLICY boolean argument. onViewCreated sets the toolbar title and back handling, then
 * installs a WebChromeClient that clears the loading indicators once progress passes half, and
 * only then loads the page.
 */
package com.obdatro.bayaandroid.features.terms

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.isVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_terms.view.*

@AndroidEntryPoint(BaseFragment::class)
class TermsFragment : Hilt_TermsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing flag both read as false, so the terms page is the
        // default.
        val isPrivacyPolicy = arguments?.getBoolean(IS_PRIVACY_POLICY) == true

        val titleRes = if (isPrivacyPolicy)
            requireView().my_toolbar.context.resources.getString(R.string.privacy_title)
        else
            requireView().my_toolbar.context.resources.getString(R.string.terms_of_service_title)

        val urlToLoad =
            if (isPrivacyPolicy) "https://company.example/privacy" else "https://company.example/terms"

        enableBackClick(requireView().my_toolbar, activity)
        requireView().my_toolbar.title = titleRes

        requireView().web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Hide the loading indicators once the page is mostly loaded
                if (newProgress > 50 && isAdded) {
                    // The isAdded check above keeps callbacks arriving after the fragment is
                    // detached from reaching requireView(), which throws when there is no view.
                    requireView().swipe_layout.isRefreshing = false
                    // The visibility check lets later progress callbacks above 50 skip the pause
                    // and hide.
                    if (requireView().animation_view.isVisible()) {
                        requireView().animation_view.pauseAnimation()
                        requireView().animation_view.hide()
                    }
                }
            }
        }
        // Loaded after the client is set, so the first progress callbacks are observed.
        requireView().web.loadUrl(urlToLoad)
    }
}

/**
 * Argument key that TermsFragment reads to pick the privacy policy over the terms page.
 */
const val IS_PRIVACY_POLICY = "is_privacy_policy"
