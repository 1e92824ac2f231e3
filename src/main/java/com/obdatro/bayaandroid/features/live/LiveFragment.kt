/*
 * Shows a business's live page in a WebView inside a pull-to-refresh layout. onViewCreated reads
 * the business id and URL from BusinessSessionCache, and if both are present it logs a view event
 * and loads the page. If either is missing it only logs an error. A WebChromeClient watches load
 * progress to stop the refresh spinner and hide the loading animation. The first time the
 * animation is hidden, it logs the load time measured from startTime.
 */
package com.obdatro.bayaandroid.features.live

import com.obdatro.bayaandroid.BaseFragment
import android.annotation.SuppressLint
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.utils.LoggingUtil
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.isVisible
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LiveFragment : Hilt_LiveFragment(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var businessSessionCache: BusinessSessionCache

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    /**
     * An extra HTTP header that goes only with the loadUrl call in prepareWebView.
     */
    private val headers = mapOf("isPreview" to "true")
    /**
     * Set when the fragment object is built and never reset, so the logged load time also covers
     * view creation. A later pull-to-refresh does not restart the clock.
     */
    private var startTime = System.currentTimeMillis()

    @Inject
    lateinit var loggingUtil: LoggingUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val businessUrl = businessSessionCache.businessUrl
        val businessId = businessSessionCache.businessId

        view.findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(activity)
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(this)

        // If either value is null, the WebView is never loaded and no view event is sent. The
        // error message records which of the two was null.
        if (businessId != null && businessUrl != null) {
            analyticsUtils.logEvent(AnalyticsEvents.LiveViewEvent(businessId, businessUrl))
            prepareWebView(businessId, businessUrl)
        } else {
            loggingUtil.logError("LiveFragment::businessId is null ${businessId == null}, businessUrl is null ${businessUrl == null}")
        }
    }

    override fun onRefresh() {
        // just reload the view
        requireView().findViewById<WebView>(R.id.web).reload()
    }

    /**
     * JavaScript is turned on here, and the lint warning for that is suppressed by the annotation
     * on onViewCreated.
     */
    private fun prepareWebView(businessId: Long, businessUrl: String) {

        val webView = requireView().findViewById<WebView>(R.id.web)
        webView.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // block http scripts inside https pages; images still load
        }

        // Once the page is past half loaded, stop the refresh indicator, hide the animation and log the load time
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The threshold is strict, so progress 50 does nothing and 51 acts. The isAdded
                // check skips callbacks that arrive after the fragment has left its activity, when
                // requireView would throw.
                if (newProgress > 50 && isAdded) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false

                    // The work inside runs only while the animation view still reports itself
                    // visible. This guards the pause, the hide and the LiveLoadedEvent on each
                    // later progress update.
                    if (requireView().findViewById<LottieAnimationView>(R.id.animation_view).isVisible()) {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).hide()
                        val loadTime = System.currentTimeMillis() - startTime

                        analyticsUtils.logEvent(AnalyticsEvents.LiveLoadedEvent(businessId, businessUrl, loadTime))
                    }
                }
            }
        }

        webView.loadUrl(businessUrl, headers)

        (activity as AppCompatActivity).supportActionBar?.title = businessUrl.replace("https://", "")
    }
}
