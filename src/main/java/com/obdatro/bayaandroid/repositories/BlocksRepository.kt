/*
 * Declares the block operations for a business: list the possible blocks, list one business's
 * blocks and save changes, each as a suspend call.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.AllPossibleBlockListModel
import com.obdatro.bayaandroid.data.models.BlockListModel
import com.obdatro.bayaandroid.models.UpdateBlockRequestModel

interface BlocksRepository {
    /**
     * Both filters default to null, so callers may omit either.
     */
    suspend fun getAllPossibleBlocks(businessId: Long? = null, businessType: String? = null): AllPossibleBlockListModel

    suspend fun getBusinessBlocks(businessId: Long): BlockListModel

    suspend fun updateBlocks(businessId: Long, model: UpdateBlockRequestModel)
}
