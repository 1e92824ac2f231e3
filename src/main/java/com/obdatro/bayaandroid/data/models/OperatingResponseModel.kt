/*
 * Wraps the list of OperatingModel entries kept in items.
 */
package com.obdatro.bayaandroid.data.models

data class OperatingResponseModel(
    val items: ArrayList<OperatingModel>
)
