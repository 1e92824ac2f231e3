/*
 * Holds one non-null flag saying whether search is enabled.
 */
package com.obdatro.bayaandroid.data.models

data class UpdateSearchStatusModel(
    val isEnabled: Boolean
)
