/*
 * Wraps one non-null WebIdCheckStatusType, so it holds one of three outcomes.
 */
package com.obdatro.bayaandroid.data.models

data class WebIdCheckModel(
    val status: WebIdCheckStatusType
)
