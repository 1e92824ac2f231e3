/*
 * Names the remote config entry that holds onboarding business types.
 */
package com.obdatro.bayaandroid

object RemoteConfigKeys {
    const val BUSINESS_TYPES = "onboarding_business_types"
}
