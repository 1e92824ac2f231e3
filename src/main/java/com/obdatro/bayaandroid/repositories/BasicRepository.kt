/*
 * Declares suspend calls for business-level remote actions: registering the FCM token, listing
 * businesses, checking a web id, uploading images, and reading, updating and initialising basic
 * info.
 */
package com.obdatro.bayaandroid.repositories

import android.content.Context
import android.graphics.Bitmap
import com.obdatro.bayaandroid.data.models.BusinessListItemModel
import com.obdatro.bayaandroid.data.models.InitialiseRequestModel
import com.obdatro.bayaandroid.data.models.WebIdCheckModel
import com.obdatro.bayaandroid.models.BasicInfoRequestModel
import com.obdatro.bayaandroid.models.BasicInitResponseModel
import com.obdatro.bayaandroid.models.BusinessImagesModel
import retrofit2.Response

interface BasicRepository {
    suspend fun saveFcmToken(fcmToken: String, displayName: String?, profilePic: String?)
    /**
     * Takes the token as an argument, unlike the other calls here.
     */
    suspend fun getBusinesses(token: String): List<BusinessListItemModel>
    suspend fun checkWebId(webId: String): WebIdCheckModel
    suspend fun uploadBusinessImages(
        ctx: Context,
        logo: Bitmap?,
        bg: Bitmap?,
        desktopBg: Bitmap?
    ): BusinessImagesModel
    /**
     * getBasic and updateBasic share BasicInfoRequestModel, so a fetched model can be edited and
     * sent back.
     */
    suspend fun getBasic(businessId: Long): BasicInfoRequestModel
    suspend fun updateBasic(businessId: Long, model: BasicInfoRequestModel): Unit
    /**
     * Only this call returns a raw Retrofit Response, so the caller must check the status code and
     * error body.
     */
    suspend fun initialiseBasic(model: InitialiseRequestModel): Response<BasicInitResponseModel>
}
