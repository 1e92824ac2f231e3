/*
 * Sends a subscription purchase's details to the server for the signed-in user.
 * updateBillingSubscription builds a ServerCalls service from the Retrofit instance, reads the
 * stored user token and posts the purchase fields as one request model, returning the server's
 * MembershipResponseModel.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.MembershipResponseModel
import com.obdatro.bayaandroid.data.models.UpdateBillingRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class BillingRepository(
    private val retrofitClient: RetrofitClient, private val userUtil: UserUtil
) {
    suspend fun updateBillingSubscription(
        username: String,
        orderId: String,
        orderSignature: String,
        purchaseToken: String,
        isAutoRenewing: Boolean
    ):MembershipResponseModel {
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // A missing token stops the call with IllegalArgumentException before any request model is
        // built or sent.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val model = UpdateBillingRequestModel(username, orderId, orderSignature, purchaseToken, isAutoRenewing);
        return calls.updateBilling(token, model)
    }
}
