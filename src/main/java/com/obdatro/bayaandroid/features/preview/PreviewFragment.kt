/*
 * Shows a web page in a WebView under a toolbar, and pull-to-refresh reloads it. onViewCreated
 * reads the TITLE and URL arguments and sets the toolbar title. It configures and loads the
 * WebView only when a URL is present. onRefresh reloads that same WebView. A progress callback on
 * the WebView then clears the refresh spinner and hides the loading animation once loading passes
 * 80 percent.
 */
package com.obdatro.bayaandroid.features.preview

import com.obdatro.bayaandroid.BaseFragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.isVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PreviewFragment : Hilt_PreviewFragment(), SwipeRefreshLayout.OnRefreshListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().apply {
            val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
            enableBackClick(toolbar, activity)
            toolbar.title = arguments?.getString(TITLE)
            findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
                setOnRefreshListener(this@PreviewFragment)
            }
            // With no URL argument, the WebView is never configured or loaded.
            arguments?.getString(URL)?.run { prepareWebView(this) }
        }
    }

    override fun onRefresh() {
        requireView().apply {
            findViewById<WebView>(R.id.web).run {
                reload()
            }
        }
    }

    private fun prepareWebView(url: String) {
        requireView().apply {
            findViewById<WebView>(R.id.web).apply {
                settings.javaScriptEnabled = true
                // mixedContentMode exists only from Lollipop onward; older versions keep their
                // default handling of mixed content.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // This callback is what ends both the pull-to-refresh spinner and the initial
                // loading animation.
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // The isAdded check keeps requireView from throwing when progress arrives
                        // after the fragment has been detached. The test is strict: progress 85
                        // stops the spinner, while 80 leaves it running.
                        if (newProgress > 80 && isAdded) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
                                isRefreshing = false
                            }

                            requireView().findViewById<LottieAnimationView>(R.id.animation_view).apply {
                                if (isVisible) {
                                    requireView().findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
                                    hide()
                                }
                            }
                        }
                    }
                }
                loadUrl(url)
            }
        }
    }

    /**
     * These are the argument keys read in onViewCreated, so the caller's intent extras must use
     * the same strings.
     */
    companion object {
        const val TITLE = "title"
        const val URL = "url"
    }
}
