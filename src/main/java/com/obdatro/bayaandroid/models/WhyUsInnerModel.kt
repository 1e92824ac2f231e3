/*
 * Why-us entry that supplies its Int id as the Sortable unique key.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.Sortable

data class WhyUsInnerModel(
    val title: String,
    val subtitle: String?,
    val id: Int
) : Sortable<Int> {
    override val uniqueId: Int get() = id
}
