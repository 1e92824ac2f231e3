package com.obdatro.bayaandroid.features.shipping.pricing

/**
 * Shared key strings; reads and writes must use these constants so keys match.
 */
internal const val ZONE_ID = "zone-id"
internal const val PRICING_ID = "pricing-id"
internal const val SHIPPING_TYPE = "shipping-type"
