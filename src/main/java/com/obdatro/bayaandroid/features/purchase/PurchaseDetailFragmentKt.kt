/*
 * Three top-level string constants; JvmName makes Java see them on PurchaseDetailFragmentKt.
 */
@file:JvmName("PurchaseDetailFragmentKt")

package com.obdatro.bayaandroid.features.purchase

const val PURCHASE_DETAIL_MODEL = "purchase-detail-model"
const val FULFILLMENT_OPTIONS = "fulfillment-options"
const val FULFILLMENT_CONFIRM_MESSAGE = "fulfillment-confirm-message"
