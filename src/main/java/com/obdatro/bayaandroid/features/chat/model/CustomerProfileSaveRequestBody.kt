/*
 * Carries a single name string, the only field of this body.
 */
package com.obdatro.bayaandroid.features.chat.model

data class CustomerProfileSaveRequestBody(val name: String)
