/*
 * Wraps the server endpoints for a business's operating-hours entries, turning each repository
 * call into one authenticated request through the ServerCalls interface. Each method creates its
 * client from the shared Retrofit instance. It then reads the user token with the suspending
 * UserUtil call and passes it as the first argument. A missing token throws
 * IllegalArgumentException before any request is made. Callers must run these methods from a
 * coroutine.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.data.models.OperatingRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class OperatingRepository(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) {

    /**
     * Returns only the items list from the server response; the wrapper object itself is not
     * passed back.
     */
    suspend fun getOperating(businessId: Long): List<OperatingModel> {

        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)

        return client.getOperating(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            businessId
        ).items
    }

    /**
     * Both branches send the same request model, so on the add path the model carries a null
     * dayId. For example, dayId 3 updates entry 3, while null creates a new entry. Either way the
     * caller gets the entry the server returns.
     */
    suspend fun saveOperating(
        businessId: Long,
        day: String?,
        startTime: String?,
        endTime: String?,
        dayId: Int?,
        isClosed: Boolean
    ): OperatingModel {

        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)

        // No day id yet means the entry is new and has to be added instead of updated
        return if (dayId == null)
            client.addOperating(
                userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
                OperatingRequestModel(businessId, day, startTime, endTime, dayId, isClosed)
            )
        else
            client.updateOperating(
                userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
                OperatingRequestModel(businessId, day, startTime, endTime, dayId, isClosed)
            )
    }

    /**
     * Takes both the entry id and its business id; whatever the remove call returns is not passed
     * back.
     */
    suspend fun deleteOperating(opId: Int, businessId: Long) {

        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)

        client.removeOperating(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            opId,
            businessId
        )
    }
}
