/*
 * Declares the top-level constant ZONE_ID, holding the text zone-id.
 */
@file:JvmName("ShippingCountryFragmentKt")

package com.obdatro.bayaandroid.features.shipping.country

const val ZONE_ID = "zone-id"
