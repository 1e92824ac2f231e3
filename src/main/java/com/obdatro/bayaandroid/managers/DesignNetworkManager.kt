/*
 * Holds one StateFlow of preview list models for each named design block, each starting as an
 * empty list with an empty string. Callers pick a flow by block name through subscribeByBlock,
 * clear resets all eight flows to that empty model, and destroy cancels coroutines launched in the
 * Main-dispatcher scope. The nullable retrofitClient is set from outside.
 */
package com.obdatro.bayaandroid.managers

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.PreviewListResponseModel
import com.obdatro.bayaandroid.utils.UserUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DesignNetworkManager(val userUtil: UserUtil) {
    /**
     * destroy only cancels this scope's children, so the scope can still launch new work
     * afterwards.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    var retrofitClient: RetrofitClient? = null

    /**
     * Each flow is lazy and built on first request; clear reads all eight, so it builds any not
     * yet requested.
     */
    private val basicPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val contactPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val productsPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val galleryPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val whyusPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val operatingPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val aboutPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }
    private val updatesPublish by lazy { MutableStateFlow(PreviewListResponseModel(emptyList(), "")) }

    /// MAIN OBSERVE

    private fun blockToPublisher(block: String) = when(block) {
        "contacts" -> contactPublish
        "products" -> productsPublish
        "gallery" -> galleryPublish
        "whyus" -> whyusPublish
        "operating" -> operatingPublish
        "about" -> aboutPublish
        "updates" -> updatesPublish
        else -> basicPublish
    }

    /**
     * Returned as a read-only StateFlow so callers cannot set values; names must match exactly,
     * e.g. "contacts" gives the contacts flow but "contact" or "basic" falls through to the basic
     * flow.
     */
    fun subscribeByBlock(block: String): StateFlow<PreviewListResponseModel> = blockToPublisher(block)


    fun clear(){
        basicPublish.value = PreviewListResponseModel(emptyList(), "")
        contactPublish.value = PreviewListResponseModel(emptyList(), "")
        productsPublish.value = PreviewListResponseModel(emptyList(), "")
        galleryPublish.value = PreviewListResponseModel(emptyList(), "")
        whyusPublish.value = PreviewListResponseModel(emptyList(), "")
        operatingPublish.value = PreviewListResponseModel(emptyList(), "")
        aboutPublish.value = PreviewListResponseModel(emptyList(), "")
        updatesPublish.value = PreviewListResponseModel(emptyList(), "")
    }

    fun destroy(){
        uiScope.coroutineContext.cancelChildren()
    }

}
