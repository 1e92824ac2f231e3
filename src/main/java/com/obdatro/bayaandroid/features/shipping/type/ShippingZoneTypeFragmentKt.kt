/*
 * Shared string key constants for the pricing id, the selected shipping type and the zone id.
 */
package com.obdatro.bayaandroid.features.shipping.type

const val PRICING_ID = "pricing-id"
const val SELECTED_SHIPPING_TYPE = "selected-shipping-type"
const val ZONE_ID = "zone-id"
