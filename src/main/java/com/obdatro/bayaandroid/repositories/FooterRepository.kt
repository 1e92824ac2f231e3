/*
 * Contract for reading footer menu details by shortname and for updating its columns and color,
 * either of which may be null.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.FooterColumnRequestModel
import com.obdatro.bayaandroid.data.models.FooterMenuDetailsResponseModel

interface FooterRepository {
    suspend fun getFooterDetails(shortname: String): FooterMenuDetailsResponseModel
    suspend fun updateFooterDetails(shortname: String, footerColumns:List<FooterColumnRequestModel>? ,footerColor: String?)
}
