/*
 * Turns the item details passed to the checkout screen into a payment page. It requests payment
 * details for one item from InAppPaymentRepository and emits a State holding the checkout URL and
 * the success and failure URL prefixes. It then maps the fragment's URL-hit events to close events
 * that end the screen.
 */
package com.obdatro.bayaandroid.features.checkout

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.models.AppPurchaseItemModel
import com.obdatro.bayaandroid.repositories.InAppPaymentRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class CheckoutViewModel constructor(
        private val inAppPaymentRepository: InAppPaymentRepository
): BaseViewModel<CheckoutViewModel.State, CheckoutViewModel.VMEvent, CheckoutViewModel.UIEvent>() {

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)

        // Missing or mistyped entries fall back to defaults: no title gives an empty name, and a
        // price stored as anything but a Double, such as an Int 5, becomes 0.0.
        val title = bundleMap[CHECKOUT_PAYMENT_ITEM_TITLE] as? String ?: ""
        val price = bundleMap[CHECKOUT_PAYMENT_ITEM_PRICE] as? Double ?: 0.0
        val currency = bundleMap[CHECKOUT_PAYMENT_ITEM_CURRENCY] as? String ?: ""

        getPaymentDetails(title, price, currency)
    }

    private fun getPaymentDetails(itemName: String, price: Double, currency: String) {
        showProcessing(R.string.loading_dots)

        val purchaseItemModel = AppPurchaseItemModel(itemName, price, currency, 1)
        // The first lambda runs the repository call; if it throws, the second only logs the error,
        // so no State is emitted and no page loads.
        viewModelCatchingScope({
            val paymentDetails = inAppPaymentRepository.getInAppPaymentDetails(arrayListOf(purchaseItemModel))
            // The State is emitted before the overlay is asked to hide.
            nextState(
                    State(
                            paymentDetails.checkoutUrl,
                            paymentDetails.expectedSuccessUrl,
                            paymentDetails.expectedFailureUrl
                    )
            )
            hideProcessing()

        }, {
            Timber.e(it)
        })
    }

    /**
     * Each URL hit maps to exactly one close event; the fragment, not this class, turns that event
     * into the activity result.
     */
    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.SuccessUrlHit -> {
                nextVmEvent(VMEvent.CloseWithSuccess)
            }
            is UIEvent.FailureUrlHit -> {
                nextVmEvent(VMEvent.CloseWithFailure)
            }
        }
    }

    /**
     * The two expected URLs are used as prefixes, checked against every page the WebView starts
     * loading.
     */
    data class State(
            val loadUrl: String,
            val expectedSuccessUrl: String,
            val expectedFailureUrl: String
    )

    sealed class VMEvent {
        object CloseWithSuccess: VMEvent()
        object CloseWithFailure: VMEvent()
    }

    sealed class UIEvent {
        object SuccessUrlHit: UIEvent()
        object FailureUrlHit: UIEvent()
    }
}
