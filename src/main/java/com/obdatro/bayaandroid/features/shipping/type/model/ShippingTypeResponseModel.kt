/*
 * Pairs the offered shipping types with the selected one, which may be null.
 */
package com.obdatro.bayaandroid.features.shipping.type.model

data class ShippingTypeResponseModel(
    val list: List<ShippingTypeModel>,
    val selectedType: ShippingTypeModel?,
)
