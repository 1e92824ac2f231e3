package com.obdatro.bayaandroid.analytics.network.models

/**
 * Fields from preferredContacts onward are var and can still change after build(). The fields
 * before them cannot.
 */
data class AnalyticsRequestModel(
    val eventName: String,
    val userId: String? = null,
    val businessId: Long? = null,
    val isUserLoggedIn: Boolean? = null,
    val listSize: Int? = null,

    // Business information
    val businessName: String? = null,
    val businessSubtitle: String? = null,
    val businessUrl: String? = null,
    val businessBlocks: List<String>? = null,

    var preferredContacts: String? = null,
    var galleryIndex: Int? = null,
    var operatingIndex: Int? = null,
    var productId: String? = null,
    var productName: String? = null,

    var categoryId: String? = null,
    var categoryIndex: Int? = null,
    var categoryName: String? = null,

    var whyusId: String? = null,
    var whyusIndex: Int? = null,

    var timeDiff: Long? = null
) {
    /**
     * Only eventName is required, and any field left unset stays null in the built model. A new
     * field must also be passed in build(), or it will always stay null.
     */
    data class Builder(
        val eventName: String,
        var userId: String? = null,
        var businessId: Long? = null,
        var isUserLoggedIn: Boolean? = null,
        var listSize: Int? = null,
        var businessName: String? = null,
        var businessSubtitle: String? = null,
        var businessUrl: String? = null,
        var businessBlocks: List<String>? = null,

        var preferredContacts: String? = null,
        var galleryIndex: Int? = null,
        var operatingIndex: Int? = null,
        var productId: String? = null,
        var productName: String? = null,

        var categoryId: String? = null,
        var categoryIndex: Int? = null,
        var categoryName: String? = null,

        var whyusId: String? = null,
        var whyusIndex: Int? = null,

        var timeDiff: Long? = null
    ) {
        /**
         * Each call makes a new model from the builder's current values, so later changes to the
         * builder do not reach models already built. businessBlocks still passes the same list
         * reference.
         */
        fun build() = AnalyticsRequestModel(
            eventName = eventName,
            userId = userId,
            businessId = businessId,
            isUserLoggedIn = isUserLoggedIn,
            listSize = listSize,
            businessName = businessName,
            businessSubtitle = businessSubtitle,
            businessUrl = businessUrl,
            businessBlocks = businessBlocks,
            preferredContacts = preferredContacts,
            galleryIndex = galleryIndex,
            operatingIndex = operatingIndex,
            productId = productId,
            productName = productName,
            categoryId = categoryId,
            categoryIndex = categoryIndex,
            categoryName = categoryName,
            whyusId = whyusId,
            whyusIndex = whyusIndex,
            timeDiff = timeDiff
        )
    }
}
