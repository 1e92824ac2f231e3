/*
 * Backs a gallery block screen: it loads gallery items, turns them into recycler models, and
 * handles UI events for adding images or YouTube links, deleting, reordering, previewing and
 * editing the block heading and CTA. Screen data moves through nextState as either
 * GalleryDataState or GalleryNoDataState. One-shot actions go out as GalleryVmEvent through
 * nextVmEvent. handleBundleMap seeds the first state, and handlers that use nonNullLatestData take
 * their heading and CTA from it. Picked images go through imageUploadManager, and the URLs that
 * come back are appended by saveImages, whose repository response replaces the shown list.
 */
package com.obdatro.bayaandroid.features.gallery

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.GalleryImageModel
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.GalleryRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.isYoutubeLink
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class GalleryViewModel(
    businessAndWebId: BusinessAndWebId,
    val fileUploadRepository: GalleryRepository,
    val analyticsUtils: AnalyticsUtils,
    val imageUploadManager: ImageUploadManager,
    private val subscriptionManager: SubscriptionManager,
    private val titlesRepository: TitlesRepository,
    private val router: Router
) : BaseViewModel<GalleryViewModel.GalleryState, GalleryViewModel.GalleryVmEvent, GalleryViewModel.GalleryUIEvent>() {

    /**
     * Used as the gallery key for every GalleryRepository call, while webId is used only when
     * saving the block title.
     */
    val businessId = businessAndWebId.businessId
    private val webId = businessAndWebId.webId

    init {
        // Logged once per view model instance, at construction.
        analyticsUtils.logEvent(AnalyticsEvents.GalleryViewEvent)
    }

    override fun onUIEvent(event: GalleryUIEvent) {
        when (event) {
            is GalleryUIEvent.GalleryPlusClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.GalleryAddEvent)
                nextVmEvent(GalleryVmEvent.OpenImagePicker)
            }
            is GalleryUIEvent.GalleryFullScreenClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.GalleryFullScreenEvent(event.index))
                (latestData() as? GalleryState.GalleryDataState)?.images.orEmpty().map {
                    when (it) {
                        is GalleryImageRecyclerModel.ImageRecyclerModel ->
                            it.copy(image = "${it.image}=s1000")
                        else -> it
                    }
                }.also {
                    nextVmEvent(GalleryVmEvent.OpenPreview(event.index, it))
                }
            }
            is GalleryUIEvent.YoutubeLinkErrorDismissed -> {
                // Reopens the link dialog prefilled with the rejected link so it can be edited
                // instead of retyped.
                nextVmEvent(GalleryVmEvent.ShowYoutubeLinkDialog(event.link))
            }
            is GalleryUIEvent.ImagePicked -> {
                // Read before nonNullLatestData, so a no-data state yields an empty existing list.
                val existingGalleryList = (latestData() as? GalleryState.GalleryDataState)?.images.orEmpty()
                nonNullLatestData {
                    uploadGalleryImages(existingGalleryList, event.uriStrings, it.headingText, it.ctaText)
                }
            }
            is GalleryUIEvent.YoutubeLinkEntered -> {
                val isYoutubeLinkValid = event.link.isYoutubeLink()
                nonNullLatestData {
                    val existingGalleryList = (it as? GalleryState.GalleryDataState)?.images.orEmpty()
                    // With the limit on, a link that would take the gallery past 10 items (for
                    // example 10 existing + 1 = 11) shows the subscription message; link validity
                    // is checked only after the limit passes.
                    if (subscriptionManager.galleryLimit() && existingGalleryList.size + 1 > 10) {
                        nextVmEvent(
                            GalleryVmEvent.ShowSubscriptionMessage(
                                R.string.gallery_subscription_popup,
                                10.toString()
                            )
                        )
                    } else {
                        if (isYoutubeLinkValid) {
                            showProcessing(R.string.saving)
                            // A single valid link goes through the same append path as uploaded
                            // image URLs.
                            saveImages(listOf(event.link), it.headingText, it.ctaText)
                        } else {
                            nextVmEvent(GalleryVmEvent.ShowYoutubeLinkError(event.link))
                        }
                    }
                }
            }
            is GalleryUIEvent.GalleryDeleteImageClick -> {
                nonNullLatestData {
                    deleteGalleryImage(event.index, it.headingText, it.ctaText)
                }
            }
            is GalleryUIEvent.SaveHeadingClick -> {
                saveHeading(event.headingTitle, event.cta)
            }
            GalleryUIEvent.GoPremiumClick -> {
                router.openSubscriptionActivity()
            }
            is GalleryUIEvent.RearrangeDoneTapped -> {
                showProcessing(R.string.saving)
                viewModelCatchingScope(
                    {
                        // Sends the new order as Long ids, then sorts the local list by each
                        // item's position in the sequence; an id missing from the sequence has
                        // indexOf -1 and sorts first.
                        fileUploadRepository.updateGallerySequence(businessId, event.sequence.map(Int::toLong))
                        (latestData() as? GalleryState.GalleryDataState)?.let { state ->
                            nextState(state.copy(images = state.images.sortedBy { event.sequence.indexOf(it.id) }))
                        }
                        // Processing stays visible until both the server update and the local
                        // reorder are done.
                        hideProcessing()
                    },
                    { hideProcessing(); it.printStackTrace(); nextVmEvent(GalleryVmEvent.ShowError(false)) }
                )
            }
            GalleryUIEvent.YoutubeSelected -> {
                nextVmEvent(GalleryVmEvent.ShowYoutubeLinkDialog())
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // The empty data state is published before the fetch, so the heading and CTA from the
        // bundle are already in state while loading; missing or non-String keys become "".
        showProcessing(R.string.loading_dots)
        val headingTitle = bundleMap["block-title"] as? String ?: ""
        val cta = bundleMap["block-cta"] as? String ?: ""
        nextState(GalleryState.GalleryDataState(headingTitle, cta, listOf()))
        viewModelCatchingScope({
            // Unknown items are dropped first, so the else branch below is never reached.
            fileUploadRepository.getGalleryInfo(businessId).items.filterNot { it is GalleryImageModel.Unknown }.map {
                when (it) {
                    is GalleryImageModel.YoutubeGalleryDisplayModel -> GalleryImageRecyclerModel.YoutubeRecyclerModel(
                        it.image, it.id, it.videoUrl
                    )
                    is GalleryImageModel.ImageGalleryDisplayModel -> GalleryImageRecyclerModel.ImageRecyclerModel(
                        it.image, it.id
                    )
                    else -> {error("item should not be Unknown at this point")} //safety check, Unknown items are already filtered out
                }
            }.also {
                galleryImageCallback(it, headingTitle, cta)
            }
        }, {
            Timber.d("error $it")
            // Only a load failure sends finishOnOk = true; every other failure path in this class
            // sends false.
            nextVmEvent(GalleryVmEvent.ShowError(true))
        })
    }

    private fun galleryImageCallback(
        galleryImages: List<GalleryImageRecyclerModel>,
        headingText: String,
        ctaText: String
    ) {
        // Shared end point of loading and saving: hides processing and picks the state type, so an
        // empty list gives GalleryNoDataState.
        hideProcessing()
        if (galleryImages.isEmpty()) {
            nextState(GalleryState.GalleryNoDataState(headingText, ctaText))
        } else {
            nextState(GalleryState.GalleryDataState(headingText, ctaText, galleryImages))
        }
    }

    private fun saveImages(galleryImagesPath: List<String>, headingText: String, ctaText: String) {
        viewModelCatchingScope({
            // The returned items replace the list in state rather than being merged with the
            // existing one.
            fileUploadRepository.appendImagesToGallery(businessId, galleryImagesPath).items.filterNot {
                it is GalleryImageModel.Unknown
            }.map {
                when (it) {
                    is GalleryImageModel.YoutubeGalleryDisplayModel -> GalleryImageRecyclerModel.YoutubeRecyclerModel(
                        it.image, it.id, it.videoUrl
                    )
                    is GalleryImageModel.ImageGalleryDisplayModel -> GalleryImageRecyclerModel.ImageRecyclerModel(
                        it.image, it.id
                    )
                    else -> {error("item should not be Unknown at this point")} //safety check, Unknown items are already filtered out
                }
            }.toMutableList().also {
                galleryImageCallback(it, headingText, ctaText)
            }
        }, {
            Timber.d("error $it")
            hideProcessing()
            nextVmEvent(GalleryVmEvent.ShowError(false))
        })
    }

    private fun saveHeading(blockHeading: String, blockCta: String) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            // Saved under the "gallery" block key; the cache maps below are written only after
            // this call returns without throwing.
            titlesRepository.saveTitle(webId, "gallery", blockHeading, blockCta)
            BusinessCache.blockTitlesMap["gallery"] = blockHeading
            BusinessCache.blockCtasMap["gallery"] = blockCta
            (latestData() as? GalleryState.GalleryDataState)?.let { nextState(it.copy(headingText = blockHeading, ctaText = blockCta)) }
            (latestData() as? GalleryState.GalleryNoDataState)?.let { nextState(it.copy(headingText = blockHeading, ctaText = blockCta)) }
            // Whichever of the two state types is current gets the new heading and CTA; the other
            // cast yields null and is skipped.
            hideProcessing()
        }, {
            Timber.d(it)
            hideProcessing()
            nextVmEvent(GalleryVmEvent.ShowError(false))
        })
    }

    private fun uploadGalleryImages(
        existingGalleryList: List<GalleryImageRecyclerModel>,
        uriStrings: List<String>,
        headingText: String,
        ctaText: String
    ) {
        // With the limit on, the existing and picked counts are summed before any upload starts: 8
        // existing + 3 picked = 11 > 10 is rejected with no upload.
        if (subscriptionManager.galleryLimit() && existingGalleryList.size + uriStrings.size > 10) {
            nextVmEvent(GalleryVmEvent.ShowSubscriptionMessage(R.string.gallery_subscription_popup, 10.toString()))
            return
        }
        // Progress starts at 0 and is updated on each flow emission below.
        showProcessingWithPercentage(R.string.uploading_progress, 0)
        viewModelCatchingScope(
            {
                // Each emission updates the percentage; once an emission reports isDone, its URL
                // list is appended through saveImages, which hides processing when its own save
                // finishes.
                imageUploadManager.uploadUriImageFlow(uriStrings).collect {
                    showProcessingWithPercentage(R.string.uploading_progress, it.progress)
                    if (it.isDone) {
                        saveImages(it.urlList, headingText, ctaText)
                    }
                }
            }, {
                // Covers upload failures only; a failing append is handled inside saveImages.
                nextVmEvent(GalleryVmEvent.ShowError(false))
                hideProcessing()
            })
    }

    /**
     * imgIdx indexes the current images list, and nothing happens unless the state is
     * GalleryDataState.
     */
    private fun deleteGalleryImage(imgIdx: Int, headingText: String, ctaText: String) {
        nonNullLatestData {
            if (it is GalleryState.GalleryDataState) {
                analyticsUtils.logEvent(AnalyticsEvents.GalleryDeleteEvent(imgIdx))
                // The id is captured before the request, so the local filter removes the item by
                // id rather than by position.
                val id = it.images[imgIdx].id
                showProcessing(R.string.deleting)
                viewModelCatchingScope({
                    fileUploadRepository.removeImage(id, businessId)
                    // Removing the last image leaves a GalleryDataState with an empty list, not a
                    // GalleryNoDataState.
                    it.images.filterNot { it.id == id }.also {
                        nextState(GalleryState.GalleryDataState(headingText, ctaText, it))
                    }
                    hideProcessing()
                }, {
                    hideProcessing()
                    nextVmEvent(GalleryVmEvent.ShowError(false))
                })
            }
        }
    }

    /**
     * Both states carry the heading and CTA, so title edits and handlers can read them whether or
     * not there are images.
     */
    sealed class GalleryState {
        abstract val headingText: String
        abstract val ctaText: String

        data class GalleryDataState(
            override val headingText: String,
            override val ctaText: String,
            val images: List<GalleryImageRecyclerModel>
        ) : GalleryState()

        /**
         * Published when a load or save returns an empty list.
         */
        data class GalleryNoDataState(override val headingText: String, override val ctaText: String) : GalleryState()
    }

    /**
     * One-shot commands for the screen, as opposed to the persistent state above.
     */
    sealed class GalleryVmEvent {

        object OpenImagePicker : GalleryVmEvent()
        data class ShowYoutubeLinkError(val link: String): GalleryVmEvent()
        data class ShowYoutubeLinkDialog(val existingLink: String? = null): GalleryVmEvent()
        data class OpenPreview(val selectedIndex: Int, val images: List<GalleryImageRecyclerModel>) : GalleryVmEvent()
        data class ShowError(val finishOnOk: Boolean) : GalleryVmEvent()
        /**
         * message is a string resource id; numberLimit is passed as text, always "10" here.
         */
        data class ShowSubscriptionMessage(val message: Int, val numberLimit: String) : GalleryVmEvent()
    }

    /**
     * Input events from the screen, all routed through onUIEvent.
     */
    sealed class GalleryUIEvent {
        data class YoutubeLinkErrorDismissed(val link: String) : GalleryUIEvent()
        data class YoutubeLinkEntered(val link: String) : GalleryUIEvent()
        object GalleryPlusClick : GalleryUIEvent()
        data class ImagePicked(val headingText:String, val uriStrings: List<String>) : GalleryUIEvent()
        data class GalleryFullScreenClick(val index: Int) : GalleryUIEvent()
        data class GalleryDeleteImageClick(val headingText:String, val index: Int) : GalleryUIEvent()
        data class SaveHeadingClick(val headingTitle: String, val cta: String) : GalleryUIEvent()
        object GoPremiumClick : GalleryUIEvent()
        /**
         * Item ids in their new display order; used both for the server update and for sorting the
         * local list.
         */
        data class RearrangeDoneTapped(val sequence: List<Int>) : GalleryUIEvent()
        object YoutubeSelected : GalleryUIEvent()
    }
}
