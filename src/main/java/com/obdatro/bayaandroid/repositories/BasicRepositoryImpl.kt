/*
 * Wraps the server API behind BasicRepository: each method builds a fresh ServerCalls proxy from
 * the shared RetrofitClient and makes one call. Most methods first read the user's token from
 * UserUtil and throw IllegalArgumentException when it is null. getBusinesses takes the token as an
 * argument instead, and getBasic sends none. Only getBasic and updateBasic switch to
 * Dispatchers.IO; the rest run on the caller's coroutine context. Image uploads compress each
 * given bitmap to a file and send it as a multipart part.
 */
package com.obdatro.bayaandroid.repositories

import android.content.Context
import android.graphics.Bitmap
import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.BusinessListItemModel
import com.obdatro.bayaandroid.data.models.InitialiseRequestModel
import com.obdatro.bayaandroid.data.models.WebIdCheckModel
import com.obdatro.bayaandroid.models.BasicInfoRequestModel
import com.obdatro.bayaandroid.models.BasicInitResponseModel
import com.obdatro.bayaandroid.models.BusinessImagesModel
import com.obdatro.bayaandroid.models.SaveFcmTokenRequestBody
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.compressToFile
import com.obdatro.bayaandroid.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Holds no state besides the two injected collaborators, so its methods may be called in any
 * order.
 */
class BasicRepositoryImpl(
    private val retrofitClient: RetrofitClient, private val userUtil: UserUtil
) : BasicRepository {
    override suspend fun saveFcmToken(
        fcmToken: String,
        displayName: String?,
        profilePic: String?
    ) {
        val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // The token is sent twice: as the call's first argument and inside the request body.
        userUtil.getUserTokenSuspend()?.let {
            val requestBody = SaveFcmTokenRequestBody(it, fcmToken, displayName, profilePic)
            retrofit.saveFcmToken(it, requestBody)
        } ?: throw IllegalArgumentException("token should not be null")
    }

    override suspend fun getBusinesses(token: String): List<BusinessListItemModel> {
        val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // Returns only the list field of the response and discards the rest of it.
        return retrofit.getBusinessList(token).list
    }

    override suspend fun getBasic(businessId: Long): BasicInfoRequestModel {

        // No user token is fetched here, and the request is moved onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
            val result = retrofit.getBasicInfo(businessId)
            return@withContext result
        }
    }

    override suspend fun updateBasic(
        businessId: Long,
        model: BasicInfoRequestModel
    ) {

        return withContext(Dispatchers.IO) {
            val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
            userUtil.getUserTokenSuspend()?.let {
                // Overwrites businessId on the caller's own model before sending, so the caller
                // still sees the new value after this returns.
                model.businessId = businessId
                retrofit.updateBasicInfo(model, it)
            } ?: throw IllegalArgumentException("token should not be null")
        }
    }

    override suspend fun initialiseBasic(model: InitialiseRequestModel): Response<BasicInitResponseModel> {
        val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // The return inside let leaves the whole method, so the elvis branch runs only when the
        // token is null.
        userUtil.getUserTokenSuspend()?.let {
            return retrofit.saveBasicInfo(it, model)
        } ?: throw IllegalArgumentException("token should not be null")
    }

    override suspend fun uploadBusinessImages(
        ctx: Context,
        logo: Bitmap?,
        bg: Bitmap?,
        desktopBg: Bitmap?,
    ): BusinessImagesModel {

        val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        // A null bitmap yields a null part, so passing only a logo sends one image part and two
        // nulls.
        val logoMultipart = logo?.let {
            val file = logo.compressToFile(
                ctx, "logo", 500, Bitmap.CompressFormat.PNG
            )
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("image/png"), file)

            // Each part is labelled logo, background or desktopBackground in the form, and the
            // compressed file's name is used as its filename.
            MultipartBody.Part.createFormData("logo", file.name, requestBody)
        }

        val backgroundMultipart = bg?.let {
            val file = bg.compressToFile(
                ctx, "bg", 2200, Bitmap.CompressFormat.JPEG
            )
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("image/jpeg"), file)

            MultipartBody.Part.createFormData("background", file.name, requestBody)
        }

        val desktopBackgroundMultipart = desktopBg?.let {
            val file = desktopBg.compressToFile(
                ctx, "desktopBg", 2200, Bitmap.CompressFormat.JPEG
            )
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("image/jpeg"), file)

            MultipartBody.Part.createFormData(
                "desktopBackground", file.name, requestBody
            )
        }
        val partMap = RequestBody.create(MultipartBody.FORM, "a")
        // The token is read only after all three bitmaps are compressed, so a missing token throws
        // after the files are already written.
        userUtil.getUserTokenSuspend()?.let {
            return retrofit.upload(
                it, partMap, logoMultipart, backgroundMultipart, desktopBackgroundMultipart
            )
        } ?: throw IllegalArgumentException("token should not be null")
    }

    override suspend fun checkWebId(webId: String): WebIdCheckModel {
        val retrofit = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        userUtil.getUserTokenSuspend()?.let {
            // The token and web id go to the server, and its result is returned as is.
            return retrofit.checkWebId(it, webId)
        } ?: throw IllegalArgumentException("token should not be null")
    }

}
