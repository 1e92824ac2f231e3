/*
 * Requests an in-app checkout session from the server for a list of purchase items, sending the
 * stored user token with the call.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.models.AppPurchaseItemModel
import com.obdatro.bayaandroid.models.InAppCheckoutSession
import com.obdatro.bayaandroid.models.InAppPaymentRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class InAppPaymentRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : InAppPaymentRepository {

    override suspend fun getInAppPaymentDetails(
        items: List<AppPurchaseItemModel>?
    ): InAppCheckoutSession {
        val token = userUtil.getUserTokenSuspend()
        // A missing token throws IllegalArgumentException here, so no request is sent without one.
        requireNotNull(token) { "token should not be null" }

        return retrofitClient
            .getRetrofit()
            .create(ServerCalls::class.java)
            .getInAppPaymentDetails(
                token,
                InAppPaymentRequestModel(items)
            )
    }
}
