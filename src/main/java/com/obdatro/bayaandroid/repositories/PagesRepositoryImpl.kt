/*
 * Implements PagesRepository by forwarding each operation to one ServerCalls endpoint, creating
 * the client from the shared Retrofit instance on every call. Each method fetches the user token
 * first and throws IllegalArgumentException when it is null, so no request is sent without it.
 * Title, content and visibility travel together in a PageUpdateRequestModel for both add and
 * update. The page id and shortname go as separate arguments.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.PageModel
import com.obdatro.bayaandroid.data.models.PageUpdateRequestModel
import com.obdatro.bayaandroid.data.models.PagesResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class PagesRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : PagesRepository {

    /**
     * Hands back the whole response model unchanged, unlike addPage, which unwraps its response.
     */
    override suspend fun getPages(shortname: String?): PagesResponseModel {
        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        return client.getWebsitePages(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            shortname
        )
    }

    /**
     * Unwraps the page field from the server response, so the caller receives the created page
     * itself rather than the wrapper.
     */
    override suspend fun addPage(shortname: String?, title: String?, content: String?, isVisible: Boolean): PageModel {
        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        return client.addWebsitePage(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            shortname,
            PageUpdateRequestModel(title, content, isVisible)
        ).page
    }

    /**
     * Whatever the update endpoint returns is dropped, so the caller gets no fresh copy of the
     * edited page.
     */
    override suspend fun updatePage(id: Long, shortname: String?, title: String?, content: String?, isVisible: Boolean) {
        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        client.updateWebsitePage(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            shortname,
            id,
            PageUpdateRequestModel(title, content, isVisible)
        )
    }

    /**
     * Sends the shortname before the id, in the same order updatePage uses, and discards the
     * endpoint's result.
     */
    override suspend fun deletePage(id: Long, shortname: String?) {
        val client: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        client.deleteWebsitePage(
            userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"),
            shortname,
            id
        )
    }
}
