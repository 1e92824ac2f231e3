/*
 * Lists the three states a domain's verification can be in.
 */
package com.obdatro.bayaandroid.data.models

enum class DomainVerificationStatus {
    VERIFICATION_IN_PROGRESS,
    UNVERIFIED,
    VERIFIED
}
