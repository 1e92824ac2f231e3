/*
 * Keeps the tier only in memory, starting at 0, and derives every answer from that one value. At
 * tier 0, all four limit checks return true and isPremium returns false.
 */
package com.obdatro.bayaandroid.managers

class SubscriptionManagerImpl : SubscriptionManager {

    private var subscriptionTier: Int = 0

    override fun getTier(): Int {
        return subscriptionTier
    }

    override fun setTier(input: Int) {
        subscriptionTier = input
    }

    /**
     * Only tier 0 counts as limited, so tiers 1, 2 and even -1 return false here.
     */
    override fun galleryLimit(): Boolean {
        return when (subscriptionTier) {
            0 -> true
            else -> false
        }
    }

    override fun productLimit(): Boolean {
        return when (subscriptionTier) {
            0 -> true
            else -> false
        }
    }

    override fun websiteLimit(): Boolean {
        return when (subscriptionTier) {
            0 -> true
            else -> false
        }
    }

    override fun productImageLimit(): Boolean {
        return when (subscriptionTier) {
            0 -> true
            else -> false
        }
    }

    /**
     * This needs a tier above 0, so a negative tier is neither limited nor premium.
     */
    override fun isPremium(): Boolean {
        return subscriptionTier > 0
    }
}
