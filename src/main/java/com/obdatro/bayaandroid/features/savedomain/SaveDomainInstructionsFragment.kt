/*
 * Shows a web page whose URL comes from the fragment's arguments, under the key
 * SAVE_DOMAIN_INSTRUCTION_URL. Setup runs in onViewCreated, which makes the toolbar the action
 * bar, registers the fragment as the swipe-to-refresh listener and hands the URL to
 * prepareWebView. A pull to refresh reloads the WebView. A local WebChromeClient then clears both
 * the swipe spinner and the Lottie animation once loading passes half way.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.isVisible
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SaveDomainInstructionsFragment : Hilt_SaveDomainInstructionsFragment(), SwipeRefreshLayout.OnRefreshListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_save_domain_instructions, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.my_toolbar)
        toolbar.setAsActionbarWithHome(activity)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(this)
        // With no arguments or no URL string, no page loads and the progress callback that clears
        // the indicators is never installed.
        arguments?.let { args ->
            args.getString(SAVE_DOMAIN_INSTRUCTION_URL)?.also { url ->
                prepareWebView(url)
            }
        }
    }

    /**
     * The spinner this starts is stopped by the chrome client's progress callback, not here.
     */
    override fun onRefresh() {
        requireView().findViewById<WebView>(R.id.web).reload()
    }

    private fun prepareWebView(url: String) {
        val instructionWebView: WebView = requireView().findViewById(R.id.web)

        instructionWebView.settings.javaScriptEnabled = true
        instructionWebView.settings.builtInZoomControls = true

        // A local class, so its callback can reach the fragment's isAdded and requireView.
        class WebChromeClientEx: WebChromeClient() {
            /**
             * The isAdded check below keeps requireView from running for callbacks that arrive
             * after the fragment has been detached.
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Stop the loading indicators once the page is more than half loaded
                if(newProgress > 50 && isAdded){
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                    // The animation is paused and hidden only while visible, so at progress 60 it
                    // is hidden and at 80 this is skipped.
                    if (requireView().findViewById<LottieAnimationView>(R.id.animation_view).isVisible()) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).hide()
                    }
                }
            }
        }

        with(instructionWebView){
            webChromeClient = WebChromeClientEx()
        }

        instructionWebView.loadUrl(url)
    }
    companion object {
        /**
         * Callers put the page URL into the fragment's arguments under this key.
         */
        const val SAVE_DOMAIN_INSTRUCTION_URL = "save-domain-instruction-url"
    }
}
