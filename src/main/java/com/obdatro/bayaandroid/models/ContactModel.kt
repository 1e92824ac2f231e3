/*
 * Holds a business's contact channels and addresses; every field is nullable, so callers must
 * handle any channel or address list being absent.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.BasicAddressModel

data class ContactModel(
    val email: String?,
    val facebook: String?,
    val instagram: String?,
    val tel: String?,
    val twitter: String?,
    val whatsapp: String?,
    val telegram: String?,
    val pinterest: String?,
    val primaryContact: String?,
    val businessAddresses: List<BasicAddressModel>?,
)
