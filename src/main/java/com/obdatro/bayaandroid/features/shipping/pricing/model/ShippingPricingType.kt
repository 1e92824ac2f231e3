/*
 * Lists the three kinds of shipping pricing a setting can take.
 */
package com.obdatro.bayaandroid.features.shipping.pricing.model

enum class ShippingPricingType {

    FREE,
    FIXED_PRICE,
    FREE_WITH_MINIMUM_SPEND

}
