/*
 * Holds a mutable list of block strings beside a read-only map of BlockMappingModel values.
 */
package com.obdatro.bayaandroid.data.models

data class AllPossibleBlockListModel(
    var blocks: MutableList<String>,
    val blocksMapping: Map<String, BlockMappingModel>
)
