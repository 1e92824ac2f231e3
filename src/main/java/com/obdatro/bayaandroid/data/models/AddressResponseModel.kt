/*
 * Response payload wrapping the list of returned addresses.
 */
package com.obdatro.bayaandroid.data.models

data class AddressResponseModel(
    val addresses: List<AddressModel>
)
