/*
 * Declares suspend operations to save, list, delete and resequence business updates. All but
 * saving take the business id, and saving returns a BusinessUpdateModel.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateRequestModel

interface UpdatesRepository {
    suspend fun saveBusinessUpdate(requestModel: BusinessUpdateRequestModel): BusinessUpdateModel
    suspend fun getBusinessUpdates(businessId: Long): List<BusinessUpdateModel>
    suspend fun deleteBusinessUpdate(businessId: Long, id: Long)
    suspend fun updateUpdatesSequence(businessId: Long, sequence: List<Long>)
}
