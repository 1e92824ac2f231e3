/*
 * Reads payment onboarding details and the payment summary, and switches the e-commerce status,
 * all through the ServerCalls Retrofit interface. Each method builds a fresh API proxy from the
 * RetrofitClient and reads the user token with a suspending call. It then forwards the token, the
 * shortname and any request body to the matching endpoint. A null token throws
 * IllegalArgumentException before any request is made. No state is kept between calls.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.PaymentOnboardingDetailsResponse
import com.obdatro.bayaandroid.data.models.PaymentSummaryResponse
import com.obdatro.bayaandroid.data.models.UpdateEcommerceStatusRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class PaymentRepository(private val retrofitClient: RetrofitClient, private val userUtil: UserUtil) {

    suspend fun getPaymentOnboardingSummary(shortname: String?): PaymentOnboardingDetailsResponse {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // Here the token goes before shortname, unlike the other two calls, so the order must
        // follow this endpoint's ServerCalls signature.
        return api.getPaymentOnboardingDetails(token, shortname)
    }

    suspend fun getPaymentSummary(shortname: String?): PaymentSummaryResponse {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        return api.getPaymentSummary(shortname, token)
    }

    suspend fun updateEcommerceStatus(shortname: String?, isOn: Boolean): PaymentSummaryResponse {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // Only the on/off flag goes into the body, while shortname and token are passed as
        // separate arguments.
        val request = UpdateEcommerceStatusRequestModel(isOn)
        return api.updateEcommerceStatus(shortname, token, request)
    }

}
