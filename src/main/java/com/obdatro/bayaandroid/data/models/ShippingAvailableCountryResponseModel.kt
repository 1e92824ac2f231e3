/*
 * Response that wraps the list of countries available for shipping.
 */
package com.obdatro.bayaandroid.data.models

data class ShippingAvailableCountryResponseModel(
    val list: List<ShippingCountry>
)
