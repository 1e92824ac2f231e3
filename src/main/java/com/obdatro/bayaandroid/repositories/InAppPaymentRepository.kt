/*
 * Declares a suspending lookup that turns an optional list of purchase items into a checkout
 * session.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.models.AppPurchaseItemModel
import com.obdatro.bayaandroid.models.InAppCheckoutSession

interface InAppPaymentRepository {
    suspend fun getInAppPaymentDetails(
        items: List<AppPurchaseItemModel>?
    ): InAppCheckoutSession
}
