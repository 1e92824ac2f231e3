/*
 * Reads block details from the injected session cache and exposes only the products section,
 * returning null when no details are cached or they hold no products.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.data.models.BlockDetailModel
import com.obdatro.bayaandroid.data.models.BlockDetailProductModel
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import javax.inject.Inject

class BlockDetailsUtil @Inject constructor(private val businessSessionCache: BusinessSessionCache) {

    private fun getBlockDetails(): BlockDetailModel? = businessSessionCache.blockDetails

    fun getProductBlockDetails(): BlockDetailProductModel? {
        return getBlockDetails()?.products
    }

}
