/*
 * Fetches and saves themes through the ServerCalls API, sending the user's token with each
 * request. Fetched themes are kept in BusinessCache and returned from there once it is filled.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.features.themes.model.ThemeModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.UserUtil

class ThemeRepositoryImpl(private val retrofitClient: RetrofitClient, private val userUtil: UserUtil) :
    ThemeRepository {

    override suspend fun getThemes(shortname: String): List<ThemeModel> {
        // Any non-empty cache skips the network. An empty server result leaves the cache empty, so
        // the next call fetches again.
        if (BusinessCache.themes.isNotEmpty()) return BusinessCache.themes

        val calls: ServerCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // A null token throws IllegalArgumentException before any request is built.
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        BusinessCache.themes.addAll(calls.getThemes(token, shortname).themes)
        return BusinessCache.themes
    }

    override suspend fun saveTheme(themeId: String, shortname: String) {
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val calls = retrofitClient.retrofit.create(ServerCalls::class.java)
        calls.saveTheme(token, shortname, themeId)
    }
}
