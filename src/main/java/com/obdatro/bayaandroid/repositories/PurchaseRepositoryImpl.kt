/*
 * Fetches a business's purchases and changes a purchase's fulfillment status through the
 * ServerCalls API. The user token is read before each request, and a null token throws
 * IllegalArgumentException, so no request is sent without one.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.FulfillmentStatus
import com.obdatro.bayaandroid.data.models.PurchaseResponseModel
import com.obdatro.bayaandroid.data.models.UpdateFulfillmentStatusRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class PurchaseRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : PurchaseRepository {

    override suspend fun getPurchases(businessId: Long): PurchaseResponseModel {
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        return createServerCall().getBusinessPurchases(
            token = token,
            businessId = businessId
        )
    }

    /**
     * The chosen option's id and the purchase id are wrapped in one request model, while the
     * business id is passed as a separate argument. The FulfillmentStatus returned by the server
     * is handed back unchanged.
     */
    override suspend fun updateFulfillmentStatus(businessId: Long, fulfillmentStatus: FulfillmentOption, purchaseId: Long): FulfillmentStatus {
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        return createServerCall().updateFulfillmentStatus(
            token = token,
            businessId = businessId,
            model = UpdateFulfillmentStatusRequestModel(
                    fulfillmentStatus = fulfillmentStatus.id,
                    purchaseId = purchaseId
            )
        )
    }

    /**
     * Builds a new ServerCalls proxy from the client's Retrofit instance on every call, so no
     * proxy is kept between requests.
     */
    private fun createServerCall() = retrofitClient.getRetrofit().create(ServerCalls::class.java)
}
