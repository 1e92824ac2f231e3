/*
 * Sends block design preview and update requests to the server, each authenticated with the
 * current user token. Both suspend functions build a ServerCalls service from the Retrofit client
 * on every call, read the token first, then pass their arguments through in the same order.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.PreviewListResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

/**
 * Keeps no state of its own beyond the two collaborators. The token is read fresh on each call, so
 * a null token fails with IllegalArgumentException before any request is sent.
 */
class PreviewRepository(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil,
) {

    /**
     * Fetches a block design preview from the server.
     */
    suspend fun getBlockDesignPreview(
        webId: String,
        businessId: Long,
        businessBlock: String,
    ): PreviewListResponseModel = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        .getBlockDesignPreview(
            requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
            webId,
            businessId,
            businessBlock,
        )

    /**
     * Updates (persists) a block design.
     */
    suspend fun updateBlockDesign(
        blockDesignId: String,
        businessId: Long,
        businessBlock: String,
    ) {
        // Any value the server call returns is discarded, so this function yields Unit.
        retrofitClient.getRetrofit().create(ServerCalls::class.java)
            .updateBlockDesign(
                requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
                blockDesignId,
                businessId,
                businessBlock,
            )
    }
}
