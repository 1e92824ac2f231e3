/*
 * Shows a payment page in a WebView and turns navigation to agreed URLs into a result for the
 * calling activity. The view model's State carries the page to load plus the success and failure
 * URL prefixes, and each state change configures the WebView and loads that page. When a page
 * starts loading under one of those prefixes, a UI event goes back to the view model, which
 * answers with a close event. The fragment then sets the activity result with a
 * CheckoutResultStatus extra and finishes the activity. A SavingPageLayout shows processing
 * messages while the view model works.
 */
package com.obdatro.bayaandroid.features.checkout

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Bundle keys that CheckoutViewModel.handleBundleMap reads to build the single purchase item.
 */
const val CHECKOUT_PAYMENT_ITEM_CURRENCY = "checkout-payment-item-currency"
const val CHECKOUT_PAYMENT_ITEM_PRICE = "checkout-payment-item-price"
const val CHECKOUT_PAYMENT_ITEM_TITLE = "checkout-payment-item-title"
const val CHECKOUT_REQUEST_CODE = 725
/**
 * Intent extra key under which the CheckoutResultStatus of the finished checkout is returned.
 */
const val CHECKOUT_RESULT_STATUS = "checkout-result-status"

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class CheckoutFragment: Hilt_CheckoutFragment<CheckoutViewModel.State, CheckoutViewModel.VMEvent, CheckoutViewModel.UIEvent>(), ProcessingHandler {

    override val vm by viewModels<CheckoutViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_checkout, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.title = toolbar.context.resources.getString(R.string.checkout)
        toolbar.setAsActionbarWithHome(activity)
    }

    /**
     * The message is set before the overlay is shown, so it appears with the new text.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Runs on every emitted State: it enables JavaScript, installs a client bound to this state's
     * prefixes, then loads state.loadUrl, so a later state replaces both the page and the URL
     * checks.
     */
    override fun onVMStateChange(state: CheckoutViewModel.State) {
        val webView = requireView().findViewById<WebView>(R.id.web)
        with (webView) {
            settings.javaScriptEnabled = true

            webViewClient = object: WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    Timber.d("loading url $url")

                    // Matching is by prefix, so the success URL followed by a query string still
                    // counts; success is checked first, so a URL that matches both prefixes
                    // reports success.
                    url?.let {url ->
                        if (url.startsWith(state.expectedSuccessUrl)) {
                            nextUIEvent(CheckoutViewModel.UIEvent.SuccessUrlHit)
                        } else if (url.startsWith(state.expectedFailureUrl)) {
                            nextUIEvent(CheckoutViewModel.UIEvent.FailureUrlHit)
                        }
                    }
                }
            }

            loadUrl(state.loadUrl)
        }
    }

    /**
     * Both outcomes return RESULT_OK, so the caller tells them apart only by the
     * CHECKOUT_RESULT_STATUS extra.
     */
    override fun onVMEvent(event: CheckoutViewModel.VMEvent) {
        when (event) {
            is CheckoutViewModel.VMEvent.CloseWithSuccess -> {
                val intent = Intent()
                intent.putExtra(CHECKOUT_RESULT_STATUS, CheckoutResultStatus.SUCCESS)
                Timber.d("close with success")
                // activity is nullable here; if the fragment is no longer attached, neither the
                // result nor finish happens.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            is CheckoutViewModel.VMEvent.CloseWithFailure -> {
                val intent = Intent()
                intent.putExtra(CHECKOUT_RESULT_STATUS, CheckoutResultStatus.FAILURE)
                Timber.d("close with failure")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }
}
