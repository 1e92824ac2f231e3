/*
 * Holds one analytics event as a required event name plus optional values for the user, the
 * business and the item involved, all of which default to null. The nested Builder collects those
 * values through chained setters and build copies its current values into a new model. Because
 * every field except the event name is optional, a model can be created directly with named
 * arguments or assembled step by step through the builder. Both classes are data classes, so
 * equality and hash codes cover every constructor field.
 */
package com.obdatro.bayaandroid.analytics.network.models

/**
 * Only eventName must be given. The first nine fields are read-only, while the later ones are var
 * and can still be reassigned on a model after build has returned it.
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
     * The constructor takes the same fields as the model. Apart from eventName they are private,
     * so after construction they change only through the setters below. Two builders with equal
     * values compare equal, because the private vars are constructor properties too.
     */
    data class Builder(
        val eventName: String,
        private var userId: String? = null,
        private var businessId: Long? = null,
        private var isUserLoggedIn: Boolean? = null,
        private var listSize: Int? = null,
        private var businessName: String? = null,
        private var businessSubtitle: String? = null,
        private var businessUrl: String? = null,
        private var businessBlocks: List<String>? = null,

        private var preferredContacts: String? = null,
        private var galleryIndex: Int? = null,
        private var operatingIndex: Int? = null,
        private var productId: String? = null,
        private var productName: String? = null,

        private var categoryId: String? = null,
        private var categoryIndex: Int? = null,
        private var categoryName: String? = null,

        private var whyusId: String? = null,
        private var whyusIndex: Int? = null,

        private var timeDiff: Long? = null
    ) {
        // Setters for callers; the fields themselves are private.
        fun setUserId(userId: String?) = apply { this.userId = userId }
        /**
         * Each setter uses apply and returns the same builder, so calls chain. Passing null clears
         * an earlier value: Builder("open").setBusinessId(5).setBusinessId(null).build() yields
         * businessId null.
         */
        fun setBusinessId(businessId: Long?) = apply { this.businessId = businessId }
        fun setUserLoggedIn(isUserLoggedIn: Boolean?) = apply { this.isUserLoggedIn = isUserLoggedIn }
        fun setListSize(listSize: Int?) = apply { this.listSize = listSize }
        fun setBusinessName(businessName: String?) = apply { this.businessName = businessName }
        fun setBusinessSubtitle(businessSubtitle: String?) = apply { this.businessSubtitle = businessSubtitle }
        fun setBusinessUrl(businessUrl: String?) = apply { this.businessUrl = businessUrl }
        fun setBusinessBlocks(businessBlocks: List<String>?) = apply { this.businessBlocks = businessBlocks }
        fun setPreferredContacts(preferredContacts: String?) = apply { this.preferredContacts = preferredContacts }
        fun setGalleryIndex(galleryIndex: Int?) = apply { this.galleryIndex = galleryIndex }
        fun setOperatingIndex(operatingIndex: Int?) = apply { this.operatingIndex = operatingIndex }
        fun setProductId(productId: String?) = apply { this.productId = productId }
        fun setProductName(productName: String?) = apply { this.productName = productName }
        fun setCategoryId(categoryId: String?) = apply { this.categoryId = categoryId }
        fun setCategoryIndex(categoryIndex: Int?) = apply { this.categoryIndex = categoryIndex }
        fun setCategoryName(categoryName: String?) = apply { this.categoryName = categoryName }
        fun setWhyusId(whyusId: String?) = apply { this.whyusId = whyusId }
        fun setWhyusIndex(whyusIndex: Int?) = apply { this.whyusIndex = whyusIndex }
        fun setTimeDiff(timeDiff: Long?) = apply { this.timeDiff = timeDiff }

        /**
         * Named arguments keep each value in its matching model field even if either parameter
         * list is reordered. The builder stays usable afterwards, and setter calls made later
         * replace only the builder's fields, not those of models already built.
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
