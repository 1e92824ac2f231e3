/*
 * Carries one non-null paused flag, with the same shape as UpdateLiveStatusResponseModel.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateLiveStatusModel (
    val isPaused: Boolean
)
