/*
 * Wraps a single non-null chatUrl string as an immutable value.
 */
package com.obdatro.bayaandroid.features.customerservice.model

data class CustomerServiceInitResponseModel( val chatUrl: String )
