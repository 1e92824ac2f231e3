/*
 * Carries an update to shipping pricing; every field is nullable, so any of them may be absent.
 */
package com.obdatro.bayaandroid.features.shipping.pricing.model

data class UpdateShippingPricingRequestModel(
    val shippingPrice: Double?,
    val minimumSpend: Double?,
    val shippingTypeName: String?,
    val shippingTypeId: String?,
    val notes: String?
)
