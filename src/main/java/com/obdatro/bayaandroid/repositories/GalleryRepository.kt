/*
 * Reads and changes a business's image gallery over the ServerCalls Retrofit interface, keyed by
 * businessId. Each method builds a ServerCalls proxy from the shared RetrofitClient, then reads
 * the user token and throws IllegalArgumentException if it is null. So, unlike the footer
 * repository, the proxy is created before the token check. Appending returns the gallery model
 * from the server, while removal and reordering return nothing.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.models.GalleryImagesModel
import com.obdatro.bayaandroid.models.GalleryInfoModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class GalleryRepository(private val retrofitClient: RetrofitClient, private val userUtil: UserUtil) {

    suspend fun getGalleryInfo(businessId: Long): GalleryImagesModel {
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        return calls.getGalleryInfo(token, businessId)
    }

    suspend fun appendImagesToGallery(businessId: Long, images: List<String>): GalleryImagesModel {
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // Here businessId travels inside the request body rather than as a separate call argument.
        val model = GalleryInfoModel(businessId = businessId, images = images)
        return calls.updateGalleryInfo(token, model)
    }

    suspend fun removeImage(imageId: Int, businessId: Long) {
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        calls.removeGalleryImage(token, imageId, businessId )
    }

    suspend fun updateGallerySequence(businessId: Long, sequence: List<Long>) {
        val calls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val model = UpdateSequenceRequestModel(sequence = sequence)
        // Here businessId is passed as its own argument, alongside a model that holds only the
        // sequence.
        calls.updateGallerySequence(token, model, businessId)
    }
}
