package com.obdatro.bayaandroid.models

/**
 * Carries the items to purchase; the list is non-null but may be empty.
 */
data class InAppPaymentRequestModel(
    val items: List<AppPurchaseItemModel>
)
