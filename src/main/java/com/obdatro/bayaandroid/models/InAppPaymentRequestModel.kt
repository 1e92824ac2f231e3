package com.obdatro.bayaandroid.models

/**
 * Carries the items to purchase; the list may be empty or null.
 */
data class InAppPaymentRequestModel(
    val items: List<AppPurchaseItemModel>?
)
