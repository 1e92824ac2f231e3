/*
 * Groups the header's menu, logo and search settings, and any of them may be null.
 */
package com.obdatro.bayaandroid.data.models

data class HeaderMenuDetailsResponseModel(
    val menu: NavigationMenuModel?,
    val logo: HeaderLogoModel?,
    val search: HeaderSearchModel?
)
