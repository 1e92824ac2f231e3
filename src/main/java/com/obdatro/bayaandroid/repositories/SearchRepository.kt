/*
 * Declares indexing a site by shortname, and keyword search that can be narrowed by a business id.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.AppSearchResponseModel

interface SearchRepository {
    suspend fun indexWebsite(shortname: String)
    suspend fun getKeywordSearchResults(keyword: String, businessId: Long?): AppSearchResponseModel
}
