/*
 * Holds the details of the current business in memory: its id, names, URL, logo and block details,
 * plus chat and search flags. setBusinessDetails fills most of these in one call. Single-field
 * setters then update the name, logo, subtitle, block details or search flag, and
 * resetBusinessDetails clears the details.
 */
package com.obdatro.bayaandroid.helpers

import com.obdatro.bayaandroid.data.models.BlockDetailModel

interface BusinessSessionCache {
    val businessId: Long?
    val businessName: String?
    val businessUrl: String?
    val businessSubtitle: String?
    val businessShortname: String?
    val businessLogo: String?
    val blockDetails: BlockDetailModel?

    fun getIsChatEnabled(): Boolean

    fun getIsSearchReady(): Boolean

    fun setBusinessDetails(
        id: Long,
        name: String,
        webId: String,
        subtitle: String?,
        url: String?,
        logo: String?,
        isChatEnabled: Boolean,
        isSearchReady: Boolean
    )

    fun setName(name: String)

    fun setLogo(logo: String)

    fun setSubtitle(subtitle: String)

    fun setBlockDetailModel(blockDetailModel: BlockDetailModel)

    fun updateIsSearchReady(isReady: Boolean)

    fun resetBusinessDetails()
}
