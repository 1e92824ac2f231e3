/*
 * Implements SearchRepository by sending each call through a ServerCalls proxy built on demand.
 * The user token is resolved inside the argument list, so a null token throws
 * IllegalArgumentException before the proxy's request is made.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.AppSearchResponseModel
import com.obdatro.bayaandroid.data.models.KeywordAppSearchRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class SearchRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : SearchRepository {

    /**
     * Any value the indexing call returns is not passed on, so callers see only completion or a
     * thrown exception.
     */
    override suspend fun indexWebsite(shortname: String) {
        createServerCall().indexAppSearch(
            token = userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null"),
            shortName = shortname
        )
    }

    /**
     * A null businessId goes into KeywordAppSearchRequestModel unchanged rather than being
     * dropped.
     */
    override suspend fun getKeywordSearchResults(keyword: String, businessId: Long?): AppSearchResponseModel {
        return createServerCall().getKeywordAppSearch(
            token = userUtil.getUserTokenSuspend()
                ?: throw IllegalArgumentException("token should not be null"),
            keywordAppSearchRequestModel = KeywordAppSearchRequestModel(keyword, businessId)
        )
    }

    private fun createServerCall() = retrofitClient.getRetrofit().create(ServerCalls::class.java)
}
