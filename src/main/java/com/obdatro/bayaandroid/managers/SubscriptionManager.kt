/*
 * Declares tier access and per-feature limit checks; the companion holds one numeric cap for each
 * check, matched by name.
 */
package com.obdatro.bayaandroid.managers

interface SubscriptionManager {
    fun getTier(): Int
    fun setTier(input: Int)
    fun galleryLimit(): Boolean
    fun productLimit(): Boolean
    fun websiteLimit(): Boolean
    fun productImageLimit(): Boolean
    fun isPremium(): Boolean

    companion object {
        const val GALLERY_LIMIT = 10
        const val PRODUCT_LIMIT = 10
        const val WEBSITE_LIMIT = 1
        const val PRODUCT_IMAGE_LIMIT = 3
    }
}
