/*
 * A sealed type that holds either one selectable block entry or a pair of them, and each variant
 * gives a String uniqueId for Sortable.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.Sortable

sealed class AddBlockRecyclerModel : Sortable<String> {
    data class SingleBlockRecyclerModel(
        val title: String,
        val iconDrawable: String,
        val id: String,
        val selected: Boolean,
        val subtitle: String? = null
    ): AddBlockRecyclerModel() {
        override val uniqueId: String
            get() = id
    }
    data class DoubleBlockRecyclerModel(val firstItem: SingleBlockRecyclerModel,
                                        val secondItem: SingleBlockRecyclerModel) : AddBlockRecyclerModel() {
        /**
         * A pair reuses its first item's id and ignores the second.
         */
        override val uniqueId: String
            get() = firstItem.id
    }
}
