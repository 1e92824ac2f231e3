/*
 * Declares the suspending operations on a website's pages, each keyed by a nullable shortname, so
 * callers can depend on this contract rather than on the Retrofit-backed implementation.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.PageModel
import com.obdatro.bayaandroid.data.models.PagesResponseModel

interface PagesRepository {
    suspend fun getPages(shortname: String?): PagesResponseModel

    suspend fun addPage(shortname: String?, title: String?, content: String?, isVisible: Boolean): PageModel

    suspend fun updatePage(id: Long, shortname: String?, title: String?, content: String?, isVisible: Boolean)

    suspend fun deletePage(id: Long, shortname: String?)
}
