/*
 * Defines suspend operations to fetch, add, remove and reorder a business's why-us items.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.models.WhyUsAddRequestModel
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.models.WhyUsModel

interface WhyUsRepository {
    suspend fun getWhyUs(businessId: Long): WhyUsModel
    suspend fun saveWhyUs(model: WhyUsAddRequestModel): WhyUsInnerModel
    suspend fun removeWhyUs(businessId: Long, itemId: Int)
    /**
     * The sequence holds item ids as Int, the same type removeWhyUs takes.
     */
    suspend fun updateWhyUsSequence(businessId: Long, sequence: List<Int>)
}
