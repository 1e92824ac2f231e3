/*
 * Immutable value holding a business's contact channels and addresses, keyed by businessId; every
 * other field may be null.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.BasicAddressModel

data class UpdateContactRequestModel(
    val businessId: Long,
    val email: String?,
    val facebook: String?,
    val instagram: String?,
    val tel: String?,
    val twitter: String?,
    val whatsapp: String?,
    val pinterest: String?,
    val telegram: String?,
    val primaryContact: String?,
    val businessAddresses: List<BasicAddressModel>? = null
) {
}
