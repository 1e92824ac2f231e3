package com.obdatro.bayaandroid.features.shipping

/**
 * Bundle keys for the zone and its pricing list passed to EditShippingZoneFragment.
 */
const val EDITING_ZONE = "editing-zone"
const val EDITING_PRICING = "editing-pricing"
