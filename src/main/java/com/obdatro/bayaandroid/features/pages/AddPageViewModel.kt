/*
 * Drives the screen for creating or editing a page. It starts in DataState when the bundle carries
 * an existing page, and in EmptyState otherwise. UI events pass a blank-title check and, for
 * saving, a premium check before anything is saved. A save first scans the content for
 * pendingimage tags. When tags are found, those images are uploaded, their URIs are swapped for
 * the returned URLs, and only then is the page added or updated through the repository. The page
 * id held in the current state decides between adding and updating, and results reach the view as
 * VmEvents.
 */
package com.obdatro.bayaandroid.features.pages

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.PageModel
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.PagesRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import java.util.regex.Pattern

class AddPageViewModel(
        private val businessAndWebId: BusinessAndWebId,
        private val pagesRepository: PagesRepository,
        val imageUploadManager: ImageUploadManager,
        private val subscriptionManager: SubscriptionManager
) : BaseViewModel<AddPageViewModel.State, AddPageViewModel.VmEvent, AddPageViewModel.UIEvent>() {

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // The value under this key is cast straight to PageModel, so any other type stored there
        // throws here.
        if (bundleMap.containsKey("edit-page-item")) {
            val model = bundleMap["edit-page-item"] as PageModel
            nextState(State.DataState(model))
        } else {
            nextState(State.EmptyState)
        }
    }

    sealed class State {
        /**
         * Null only in EmptyState; the rest of the class reads the page id and the last saved
         * title and content from here.
         */
        abstract val page: PageModel?

        object EmptyState : State() {
            override val page = null
        }

        data class DataState(val pageModel: PageModel) : State() {
            override val page = pageModel
        }
    }

    sealed class VmEvent {
        object ShowSaveDialog : VmEvent()
        data class CloseWithPage(val pageModel: PageModel) : VmEvent()
        object CloseWithNothing : VmEvent()

        object OpenPickImage : VmEvent()

        object ShowNoTitleMessage : VmEvent()
        object ShowGoPremiumMessage : VmEvent()
    }

    sealed class UIEvent {
        data class OnSavePage(val title: String, val content: String) : UIEvent()
        data class OnBackPress(val title: String, val content: String) : UIEvent()
        object CloseWithoutSaving : UIEvent()
        data class CloseAfterSaving(val title: String, val content: String) : UIEvent()

        data class AddImagePress(val content: String) : UIEvent()
    }

    /**
     * Both lists must be the same size and aligned by index: uriStrings[i] was uploaded to
     * urlList[i]. For example, with uri a and url A, "<pendingimage>a</pendingimage>" becomes
     * "<image>A</image>". On a size mismatch the save is abandoned after logging.
     */
    internal fun replaceContentWithUploadedImageUrls(title: String, content: String, uriStrings: List<String>, urlList: List<String>, closeAfterSaving: Boolean) {
        if (uriStrings.size != urlList.size) {
            Timber.e("something is wrong with image list -> size not matched")
            return
        }


        var newContent = content
        uriStrings.forEachIndexed { index, uri ->
            newContent = newContent.replace("<pendingimage>${uri}</pendingimage>", "<image>${urlList[index]}</image>")
        }

        // Read from the current state at upload completion, so a null id here still means the page
        // has never been saved and will be added.
        val id = latestData()?.page?.id
        savePage(id, title, newContent, closeAfterSaving)
    }

    private fun uploadImages(title: String, content: String, uriStrings: List<String>, closeAfterSaving: Boolean) {
        // The percentage starts at 0 and is updated on every emission of the upload flow. The page
        // is saved only on the emission marked done, and a failure just hides the progress.
        showProcessingWithPercentage(R.string.uploading_progress, 0)
        viewModelCatchingScope({
            imageUploadManager.uploadUriImageFlow(uriStrings).collect {
                showProcessingWithPercentage(R.string.uploading_progress, it.progress)
                if (it.isDone) {
                    replaceContentWithUploadedImageUrls(title, content, uriStrings, it.urlList, closeAfterSaving)
                }
            }
        }, {
            hideProcessing()
        })
    }

    private fun performSave(title: String, content: String, closeAfterSaving: Boolean) {
        // check if there are pending image, if yes, upload them
        val pattern = Pattern.compile("<pendingimage>(.*?)</pendingimage>")
        val matcher = pattern.matcher(content)
        val uriStrings = mutableListOf<String>()
        while (matcher.find()) {
            val url = matcher.group(1)
            if (url != null) uriStrings.add(url)
        }

        if (uriStrings.isEmpty()) {
            val id = latestData()?.page?.id
            savePage(id, title, content, closeAfterSaving)
        } else {
            uploadImages(title, content, uriStrings, closeAfterSaving)
        }
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OnSavePage -> {
                // isBlank also rejects whitespace-only titles, so "   " shows the no-title
                // message.
                if (event.title.isBlank()) {
                    nextVmEvent(VmEvent.ShowNoTitleMessage)
                } else {
                    if (subscriptionManager.isPremium()) {
                        performSave(event.title, event.content, false)
                    } else {
                        nextVmEvent(VmEvent.ShowGoPremiumMessage)
                    }
                }
            }
            is UIEvent.OnBackPress -> {
                val page = latestData()?.page
                // Non-premium users leave without a save prompt, and their edits are dropped.
                if (!subscriptionManager.isPremium()) {
                    nextVmEvent(VmEvent.CloseWithNothing)
                } else {
                    // With no page, the fields are compared to empty strings. A new page left
                    // empty therefore closes silently, while any typed text opens the save dialog.
                    if ((page?.title ?: "") != event.title || (page?.content ?: "") != event.content) {
                        nextVmEvent(VmEvent.ShowSaveDialog)
                    } else {
                        if (page != null) {
                            nextVmEvent(VmEvent.CloseWithPage(page))
                        } else {
                            nextVmEvent(VmEvent.CloseWithNothing)
                        }
                    }
                }
            }
            is UIEvent.CloseWithoutSaving -> {
                nextVmEvent(VmEvent.CloseWithNothing)
            }
            is UIEvent.CloseAfterSaving -> {
                if (event.title.isBlank()) {
                    nextVmEvent(VmEvent.ShowNoTitleMessage)
                } else {
                    if (subscriptionManager.isPremium()) {
                        performSave(event.title, event.content, true)
                    } else {
                        nextVmEvent(VmEvent.ShowGoPremiumMessage)
                    }
                }
            }
            is UIEvent.AddImagePress -> {
                nextVmEvent(VmEvent.OpenPickImage)
            }
            else -> {
            }
        }
    }

    /**
     * A null id adds a page, and the repository's returned item becomes the new state. Otherwise
     * the page is updated and the current page is copied with the new title and content. The cast
     * to DataState holds because only DataState supplies a non-null id.
     */
    private fun savePage(existingId: Long?, title: String, content: String, closeAfterSaving: Boolean = false) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            val newState = if (existingId == null) {
                val newItem = pagesRepository.addPage(businessAndWebId.webId, title = title, content = content, isVisible = true)
                State.DataState(newItem)
            } else {
                pagesRepository.updatePage(existingId, businessAndWebId.webId, title = title, content = content, isVisible = true)
                val existingPage = (nonNullLatestData() as State.DataState).page.copy(
                        title = title,
                        content = content
                )
                State.DataState(existingPage)
            }
            // The state is updated before any close event, so a second save in the same session
            // finds the id and updates instead of adding a duplicate page.
            nextStateSuspend(newState)
            hideProcessing()
            if (closeAfterSaving) {
                // Only the CloseAfterSaving path sets this flag, so a plain save keeps the screen
                // open.
                nextVmEvent(VmEvent.CloseWithPage(newState.pageModel))
            }
        }, { throwable ->
            Timber.e(throwable)
            hideProcessing()
        })
    }
}
