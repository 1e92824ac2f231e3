/*
 * Declares the suspending contract for loading a business's purchases and for setting one
 * purchase's fulfilment option, which yields the resulting FulfillmentStatus.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.FulfillmentStatus
import com.obdatro.bayaandroid.data.models.PurchaseResponseModel

interface PurchaseRepository {
    suspend fun getPurchases(
        businessId: Long
    ): PurchaseResponseModel

    suspend fun updateFulfillmentStatus(
        businessId: Long,
        fulfillmentStatus: FulfillmentOption,
        purchaseId: Long
    ): FulfillmentStatus
}
