/*
 * Declares suspend calls that fetch all titles for a shortname and save one block's title and cta.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.TitlesResponseModel

interface TitlesRepository {
    suspend fun getAllTitles(shortname: String?): TitlesResponseModel
    suspend fun saveTitle(shortname: String?, block: String?, title: String?, cta: String? = null)
}
