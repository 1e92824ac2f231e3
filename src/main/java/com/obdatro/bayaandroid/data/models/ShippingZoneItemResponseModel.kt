/*
 * Wraps the single ShippingZoneModel, named updatedModel, as one response payload.
 */
package com.obdatro.bayaandroid.data.models

data class ShippingZoneItemResponseModel(
    val updatedModel: ShippingZoneModel
)
