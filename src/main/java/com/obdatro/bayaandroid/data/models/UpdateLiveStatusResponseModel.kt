/*
 * Carries one non-null paused flag, with the same shape as UpdateLiveStatusModel.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateLiveStatusResponseModel(
    val isPaused: Boolean
)
