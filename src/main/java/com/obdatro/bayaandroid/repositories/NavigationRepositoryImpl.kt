/*
 * Implements the navigation repository by sending each navigation-menu operation, keyed by a
 * shortname, through the ServerCalls Retrofit interface. Every method follows the same order:
 * create a ServerCalls proxy from the client's Retrofit instance, read the user token, then make
 * the server call with the token as the first argument. The class keeps no state of its own
 * between calls, and the proxy is created anew on each call. Get, insert and details return the
 * server's response models, while update and delete return nothing.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.NavigationMenuInsertResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemDetailsRequestModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemDetailsResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuUpdateItemModel
import com.obdatro.bayaandroid.data.models.NavigationMenuUpdateRequestModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class NavigationRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : NavigationRepository {
    override suspend fun getNavigationItems(shortname: String): NavigationMenuResponseModel {
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // requireNotNull throws IllegalArgumentException with this message when the token lookup
        // yields null, so no request is made without a token; each method repeats this check.
        val auth = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        return serverCalls.getNavigationItems(auth, shortname)
    }

    override suspend fun insertNavigationItem(
        shortname: String,
        title: String,
        list: List<NavigationMenuUpdateItemModel>
    ): NavigationMenuInsertResponseModel {
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val auth = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        // Insert and update build the same body from title and item list; insert sends no menu id,
        // while update passes menuId to the call alongside this body.
        val updateRequestModel = NavigationMenuUpdateRequestModel(title, list)
        return serverCalls.addNavigationItem(auth, shortname, updateRequestModel)
    }

    override suspend fun getNavigationItemDetails(shortname: String, itemId: Long, itemType: SupportedNavigationMenuType): NavigationMenuItemDetailsResponseModel {
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val auth = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        // The request model takes the type first and the id second, the reverse of this method's
        // parameter order.
        val requestModel = NavigationMenuItemDetailsRequestModel(itemType, itemId)
        return serverCalls.getNavigationMenuItemDetails(auth, shortname, requestModel)
    }

    override suspend fun updateNavigationItem(
        menuId: Long,
        shortname: String,
        title: String,
        list: List<NavigationMenuUpdateItemModel>
    ) {
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val auth = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        val data = NavigationMenuUpdateRequestModel(title, list)
        // Whatever the update call returns is not handed back to the caller.
        serverCalls.updateNavigationItem(auth, shortname, menuId, data)
    }

    override suspend fun deleteNavigationItem(menuId: Long, shortname: String) {
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val auth = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        serverCalls.deleteNavigationItem(auth, shortname, menuId)
    }

}
