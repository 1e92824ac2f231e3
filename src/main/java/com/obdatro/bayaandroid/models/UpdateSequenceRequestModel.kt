/*
 * Wraps a list of Long values that may itself be null.
 */
package com.obdatro.bayaandroid.models

data class UpdateSequenceRequestModel(
    val sequence: List<Long>?
)
