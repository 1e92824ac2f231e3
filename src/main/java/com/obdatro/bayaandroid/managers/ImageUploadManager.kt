/*
 * Uploads images one by one and reports progress as a flow. Each flow turns its inputs into
 * Bitmaps and passes them in order to uploadImageBase, which compresses each to a JPEG and posts
 * it with the user's token. After each upload, the flow emits an ImageUploadProgressModel. A
 * failed upload ends the flow with that exception, after earlier progress was emitted.
 */
package com.obdatro.bayaandroid.managers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.data.models.SingleImageUploadResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.compressToFile
import com.obdatro.bayaandroid.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.math.roundToInt

class ImageUploadManager(
    private val retrofitClient: RetrofitClient,
    private val contextScope: Scope<Context>,
    private val userUtil: UserUtil,
) {
    /**
     * This flow has no flowOn, so it runs in the collector's context. With 3 images, progress is
     * 33, then 67, then 100 with isDone true. An empty list emits nothing, so isDone never
     * arrives.
     */
    suspend fun uploadImageFlow(images: List<Bitmap>): Flow<ImageUploadProgressModel> = flow {
        val uploadedImages = arrayListOf<String>()
        images.forEachIndexed { index, bitmap ->
            val response = uploadImageBase(bitmap).url
            uploadedImages.add(response)
            // Every emission passes the same growing list, so a model kept from an earlier step
            // also sees URLs added later.
            emit(
                ImageUploadProgressModel(
                    lastUploadedIndex = index,
                    urlList = uploadedImages,
                    progress = (((index + 1) * 1.0) / images.size * 100).roundToInt(),
                    isDone = index == images.size - 1,
                )
            )
        }
    }

    /**
     * Each string is parsed as a Uri and decoded through the content resolver. Decoding and
     * uploading both run on Dispatchers.Default.
     */
    suspend fun uploadUriImageFlow(images: List<String>) = flow {
        val uploadedImages = arrayListOf<String>()
        images.forEachIndexed { i, uri ->
            val bitmap = MediaStore.Images.Media.getBitmap(
                contextScope.latestNotNull().contentResolver,
                Uri.parse(uri),
            )
            val response = uploadImageBase(bitmap).url
            uploadedImages.add(response)
            emit(
                ImageUploadProgressModel(
                    lastUploadedIndex = i,
                    urlList = uploadedImages,
                    progress = (((i + 1) * 1.0) / images.size * 100).roundToInt(),
                    isDone = i == images.size - 1,
                )
            )
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Throws IllegalArgumentException before any file work when no token is available. The file
     * goes in the multipart part named img, beside a form-encoded description part.
     */
    internal suspend fun uploadImageBase(
        img: Bitmap,
        maxSize: Int = 1440,
    ): SingleImageUploadResponseModel {
        val retrofit = retrofitClient.retrofit.create(ServerCalls::class.java)
        val context = contextScope.latestNotNull()
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        val file = img.compressToFile(context, "0", maxSize, Bitmap.CompressFormat.JPEG)
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val description = RequestBody.create(MultipartBody.FORM, "hello, this is description speaking")

        val body = MultipartBody.Part.createFormData("img", file.name, requestFile)

        return retrofit.uploadSingleImage(
            token = token,
            image = body,
            description = description,
        )
    }
}
