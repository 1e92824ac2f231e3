/*
 * Keeps the current business's details in plain fields whose setters are private, so they change
 * only through the interface methods. setBusinessDetails overwrites every field except
 * blockDetails, which only setBlockDetailModel sets. resetBusinessDetails returns every field to
 * null or false and also clears BusinessCache.
 */
package com.obdatro.bayaandroid.helpers

import com.obdatro.bayaandroid.data.models.BlockDetailModel
import com.obdatro.bayaandroid.utils.BusinessCache

class BusinessSessionCacheImpl : BusinessSessionCache {
    override var businessId: Long? = null
        private set
    override var businessName: String? = null
        private set
    override var businessUrl: String? = null
        private set
    override var businessSubtitle: String? = null
        private set
    override var businessShortname: String? = null
        private set
    override var businessLogo: String? = null
        private set
    /**
     * These flags are readable only through getIsChatEnabled and getIsSearchReady and start as
     * false.
     */
    private var isChatEnabled: Boolean = false
    private var isSearchReady: Boolean = false
    override var blockDetails: BlockDetailModel? = null
        private set

    override fun getIsChatEnabled(): Boolean = isChatEnabled

    override fun getIsSearchReady(): Boolean = isSearchReady

    /**
     * blockDetails is not touched here, so a value set earlier stays until setBlockDetailModel or
     * resetBusinessDetails replaces it.
     */
    override fun setBusinessDetails(
        id: Long,
        name: String,
        webId: String,
        subtitle: String?,
        url: String?,
        logo: String?,
        isChatEnabled: Boolean,
        isSearchReady: Boolean,
    ) {
        this.businessId = id
        this.businessName = name
        this.businessUrl = url
        this.businessSubtitle = subtitle
        // The webId argument is stored as businessShortname.
        this.businessShortname = webId
        this.businessLogo = logo
        this.isChatEnabled = isChatEnabled
        this.isSearchReady = isSearchReady
    }

    override fun setName(name: String) {
        businessName = name
    }

    override fun setLogo(logo: String) {
        businessLogo = logo
    }

    override fun setSubtitle(subtitle: String) {
        businessSubtitle = subtitle
    }

    override fun setBlockDetailModel(blockDetailModel: BlockDetailModel) {
        this.blockDetails = blockDetailModel
    }

    override fun updateIsSearchReady(isReady: Boolean) {
        this.isSearchReady = isReady
    }

    override fun resetBusinessDetails() {
        businessId = null
        businessName = null
        businessUrl = null
        businessSubtitle = null
        businessShortname = null
        businessLogo = null
        blockDetails = null
        isChatEnabled = false
        isSearchReady = false
        // A single reset clears both this session state and the separate BusinessCache.
        BusinessCache.clear()
    }
}
