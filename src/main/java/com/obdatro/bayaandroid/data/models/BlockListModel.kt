/*
 * Plain data class, not Parcelable, grouping a business's block keys, their mapping, optional
 * details and reminder, and an e-commerce flag.
 */
package com.obdatro.bayaandroid.data.models

data class BlockListModel(
        var blocks: List<String>,
        val blocksMapping: Map<String, BlockMappingModel>,
        val blocksDetails: BlockDetailModel?,
        val businessId: Int,
        val businessName: String,
        val logo: String?,
        val reminder: BlockReminderModel?,
        val isEcommerceAllowed: Boolean
)
