/*
 * Declares reading and updating a header menu by shortname; each update parameter after shortname
 * is nullable.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.HeaderMenuDetailsResponseModel

interface HeaderRepository {
    suspend fun getHeaderDetails(shortname: String): HeaderMenuDetailsResponseModel
    suspend fun updateHeaderDetails(
        shortname: String,
        menuId: Long?,
        logoUrl: String?,
        isLogoCircle: Boolean?,
        isLogoTransparent: Boolean?,
        logoCircle: String?
    )
}
