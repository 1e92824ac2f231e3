/*
 * Declares the suspending operations for a site's navigation menus, each keyed by shortname. They
 * cover listing menus, reading one item's details, and inserting, updating or deleting a menu.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.NavigationMenuInsertResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemDetailsResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuUpdateItemModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType

interface NavigationRepository {
    suspend fun getNavigationItems(shortname: String): NavigationMenuResponseModel

    /**
     * Item details are looked up by both id and type.
     */
    suspend fun getNavigationItemDetails(
        shortname: String,
        itemId: Long,
        itemType: SupportedNavigationMenuType
    ): NavigationMenuItemDetailsResponseModel

    suspend fun updateNavigationItem(
        menuId: Long,
        shortname: String,
        title: String,
        list: List<NavigationMenuUpdateItemModel>
    )

    /**
     * Unlike update, insert takes no menuId and returns a response model instead of Unit.
     */
    suspend fun insertNavigationItem(
        shortname: String,
        title: String,
        list: List<NavigationMenuUpdateItemModel>
    ): NavigationMenuInsertResponseModel

    suspend fun deleteNavigationItem(
        menuId: Long,
        shortname: String
    )
}
