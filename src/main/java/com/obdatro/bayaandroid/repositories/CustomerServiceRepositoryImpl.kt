/*
 * Talks to the customer service endpoints. Both methods read the user token first, then build a
 * ServerCalls service from the Retrofit client and send the token with the request. A null token
 * stops either call with IllegalArgumentException before any request is made.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.features.customerservice.model.CustomerServiceChatRequestModel
import com.obdatro.bayaandroid.features.customerservice.model.CustomerServiceInitResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class CustomerServiceRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : CustomerServiceRepository {

    /**
     * Packs the message and page into one request model. Whatever the service call returns is
     * dropped.
     */
    override suspend fun saveCustomerServiceMessage(message: String, currentPage: String) {
        retrofitClient.getRetrofit().create(ServerCalls::class.java).saveCustomerServiceChatMessage(
            customerServiceChatRequestModel = CustomerServiceChatRequestModel(message, currentPage),
            firebaseToken = userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null")

        )
    }

    /**
     * Narrows the interface's nullable return type to non-null.
     */
    override suspend fun getCustomerServiceInit(): CustomerServiceInitResponseModel =
        retrofitClient.getRetrofit().create(ServerCalls::class.java).getCustomerServiceInit(
            userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null")
        )
}
