/*
 * Carries one non-null flag saying whether ecommerce is on.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateEcommerceStatusRequestModel(
    val isEcommerceOn: Boolean
)
