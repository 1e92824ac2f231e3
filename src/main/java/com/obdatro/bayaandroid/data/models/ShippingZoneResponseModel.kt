/*
 * Bundles all shipping zones with lists of pricing entries keyed by a Long.
 */
package com.obdatro.bayaandroid.data.models

import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel

data class ShippingZoneResponseModel(
    val zones: List<ShippingZoneModel>,
    val pricing: Map<Long, List<ShippingPricingModel>>
)
