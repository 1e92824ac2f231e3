/*
 * Row data holding a title and a nullable subtitle.
 */
package com.obdatro.bayaandroid.features.whyus

data class WhyUsRecyclerModel(
    val title: String,
    val subtitle: String?
)
