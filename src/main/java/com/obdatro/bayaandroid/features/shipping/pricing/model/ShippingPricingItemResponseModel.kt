/*
 * Bundles a shipping pricing setting with its pricing currency and the pick-up locations that go
 * with it.
 */
package com.obdatro.bayaandroid.features.shipping.pricing.model

import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.PickUpLocationModel

data class ShippingPricingItemResponseModel(
    val shippingPricing: ShippingPricingModel,
    val pricingCurrency: CurrencyModel,
    val pickUpLocations: List<PickUpLocationModel>
)
