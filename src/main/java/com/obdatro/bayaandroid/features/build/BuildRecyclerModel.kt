package com.obdatro.bayaandroid.features.build

/**
 * One section (block) row of the Build screen: the block key, its app title, icon URL and
 * description. The row shows the description as its subtitle.
 */
data class BuildRecyclerModel(
    val key: String,
    val title: String,
    val icon: String,
    val description: String?
) {
    val subtitle: String?
        get() = description
}
