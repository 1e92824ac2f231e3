/*
 * Shows one web page in a WebView. onViewCreated reads the URL and title from the arguments, logs
 * an analytics event for the URL, and passes both to prepareWebView. prepareWebView enables
 * JavaScript and mixed content, installs a progress callback, loads the page and sets the toolbar
 * title. Pull to refresh reloads the same WebView. The progress callback then clears both the
 * swipe spinner and the Lottie loading animation once progress passes 50.
 */
package com.obdatro.bayaandroid.features.webview

import com.obdatro.bayaandroid.BaseFragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.isVisible
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by Hilt before onViewCreated, where it is first used.
     */
    @Inject lateinit var analyticsUtils: AnalyticsUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(activity)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(this)

        // Missing arguments or keys fall back to an empty string, so the event and load still run
        // without null checks.
        val url = arguments?.getString(URL_TO_LOAD).orEmpty()
        val title = arguments?.getString(WEBPAGE_TITLE).orEmpty()
        val event = AnalyticsEvents.LoadUrlViewEvent(url)
        analyticsUtils.logEvent(event)

        prepareWebView(url, title)
    }

    /**
     * Triggered through the listener set in onViewCreated. The spinner it shows is switched off by
     * the progress callback in prepareWebView, not here.
     */
    override fun onRefresh() {
        requireView().findViewById<WebView>(R.id.web).reload()
    }

    private fun prepareWebView(url: String, webpageTitle: String){
        val web = requireView().findViewById<WebView>(R.id.web)
        val webSettings = web.settings
        webSettings.javaScriptEnabled = true
        // mixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, much as common
            // browsers do.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Stop the loading indicators once the page is mostly loaded
                if (newProgress > 50 && isAdded) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                    // The visibility check keeps later callbacks, such as at 80 and 100, from
                    // pausing and hiding an animation already hidden.
                    if (requireView().findViewById<LottieAnimationView>(R.id.animation_view).isVisible()) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).hide()
                    }
                }
            }
        }
        web.loadUrl(url)

        // The cast throws if the host is not an AppCompatActivity. A null action bar just skips
        // the title.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = webpageTitle
    }

}
