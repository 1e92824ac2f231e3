/*
 * Fetches and updates a header menu's details over the network for a given shortname. Both methods
 * first read the stored user token and throw IllegalArgumentException when it is null. They then
 * build a ServerCalls service from the Retrofit instance and send the token along with the
 * request.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.HeaderMenuDetailsResponseModel
import com.obdatro.bayaandroid.data.models.UpdateHeaderMenuRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class HeaderRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
): HeaderRepository {

    override suspend fun getHeaderDetails(shortname: String): HeaderMenuDetailsResponseModel {
        val token = userUtil.getUserTokenSuspend()
        // Besides failing fast, requireNotNull smart-casts token to non-null for the service call
        // below.
        requireNotNull(token) { "token should not be null" }

        return retrofitClient.getRetrofit().create(ServerCalls::class.java)
            .getHeaderDetails(token, shortname)
    }

    override suspend fun updateHeaderDetails(
        shortname: String,
        menuId: Long?,
        logoUrl: String?,
        isLogoCircle: Boolean?,
        isLogoTransparent: Boolean?,
        logoCircle: String?
    ) {
        val token = userUtil.getUserTokenSuspend()
        requireNotNull(token) { "token should not be null" }

        retrofitClient.getRetrofit().create(ServerCalls::class.java)
            .updateHeaderDetails(
                token,
                shortname,
                UpdateHeaderMenuRequestModel(
                    menuId,
                    logoUrl,
                    isLogoTransparent,
                    isLogoCircle,
                    logoCircle
                )
            )
    }
}
