/*
 * Declares suspend operations keyed by a shortname: fetch the home product arrangement options,
 * save an arrangement type together with an item count, or save only the item count. Both saves
 * return an update response.
 */
package com.obdatro.bayaandroid.features.homearragement

import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementOptionResponse
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementUpdateResponse

interface HomeArrangementRepository {
    suspend fun getHomeProductArrangementOptions(shortname: String): HomeProductArrangementOptionResponse
    suspend fun saveHomeProductArrangement(
        shortname: String,
        type: String,
        itemCount: Int
    ): HomeProductArrangementUpdateResponse
    suspend fun saveHomeProductCount(
        shortname: String,
        itemCount: Int
    ): HomeProductArrangementUpdateResponse
}
