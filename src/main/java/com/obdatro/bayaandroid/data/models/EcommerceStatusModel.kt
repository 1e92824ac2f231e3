/*
 * Pairs an e-commerce enabled flag with text describing its status.
 */
package com.obdatro.bayaandroid.data.models

data class EcommerceStatusModel(
    val isEnabled: Boolean,
    val statusText: String
)
