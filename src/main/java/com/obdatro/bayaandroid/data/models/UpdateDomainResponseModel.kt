/*
 * Wraps a single DomainVerificationStatus value, which can never be null.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateDomainResponseModel(
    val domainVerificationStatus: DomainVerificationStatus
)
