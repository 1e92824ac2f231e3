/*
 * Declares suspend operations for reading a business's about text and for saving its text and
 * where it is shown.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.AboutResponseModel

interface AboutRepository {
    suspend fun saveAbout(businessId : Long, text: String)
    suspend fun saveAboutPlacement(businessId : Long, shouldShowOnHome: Boolean, shouldShowOnOwnPage: Boolean)
    suspend fun getAbout(businessId : Long): AboutResponseModel
}
