/*
 * A view model for a screen that edits one business update, turning UI events into screen state
 * and one-off view-model events. StartEdit loads an existing item into the state. ImagePicked
 * holds a bitmap until a save, which uploads it first and then sends the request to the
 * repository. BackTap compares the edited text against the loaded item to decide whether to ask
 * about saving. The firstEditingModel, somethingChanged and pendingImage fields carry progress
 * between events and decide what CloseEdit reports back.
 */
package com.obdatro.bayaandroid.features.updates

import android.graphics.Bitmap
import android.net.Uri

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateRequestModel
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.repositories.UpdatesRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collect

import timber.log.Timber

class UpdatesEditViewModel(businessAndWebId: BusinessAndWebId
        , private val updateRepo: UpdatesRepository
        , private val analyticsUtils: AnalyticsUtils
        , private val imageUploadManager: ImageUploadManager
) : BaseViewModel<UpdatesEditViewModel.UpdatesState, UpdatesEditViewModel.VMEvent, UpdatesEditViewModel.UIEvent>() {

    private val businessId = businessAndWebId.businessId
    /**
     * Set by StartEdit and replaced by each saved result, so later saves send its id and delete
     * can find it; null means a new item.
     */
    private var firstEditingModel: BusinessUpdateModel? = null
    /**
     * Becomes true after any successful save or delete, and lets closeEdit return the item even
     * when the user later leaves without saving.
     */
    private var somethingChanged = false
    /**
     * Stays set until an upload finishes, so BackTap keeps asking to save while a picked image is
     * unsent.
     */
    private var pendingImage: Bitmap? = null
    init {
        analyticsUtils.logEvent(AnalyticsEvents.UpdatesEditEvent)
    }

    override fun onUIEvent(event: UIEvent) {
        when(event) {
            is UIEvent.StartEdit -> {
                // A null existingItem leaves the state empty and firstEditingModel null, so the
                // first save sends a null id.
                event.existingItem?.let {
                    firstEditingModel = it
                    populate(it)
                }
            }
            is UIEvent.SaveClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.UpdatesSaveClickEvent)
                saveItem(event.html, false)
            }
            is UIEvent.SaveDialogSaveClick -> {
                analyticsUtils.logEvent(AnalyticsEvents.UpdatesSaveClickEvent)
                saveItem(event.html, true)
            }
            is UIEvent.ImagePicked -> {
                pendingImage = event.bitmap
                // Copies the current state to keep updatesDate, and falls back to a fresh state
                // when none exists yet; the local uri string shows until a save repopulates with
                // the saved image.
                nextState(
                    latestData()?.copy(content = event.html, pureText = event.pureText
                        , editingImageItem = event.uri.toString())
                            ?: UpdatesState(content = event.html
                        , pureText = event.pureText, editingImageItem = event.uri.toString()))
            }
            is UIEvent.SaveDialogNoClick -> closeEdit(false, firstEditingModel)
            is UIEvent.BackTap -> {
                // Ask before leaving if the existing text was edited or a new image is pending
                val editing = firstEditingModel
                // Newlines in the typed text become spaces before trimming, so stored "a b" and
                // typed "a\nb" count as unchanged; for a new item only a pending image triggers
                // the dialog.
                if ((editing != null && editing.pureText?.trim() != event.pureText.replace("\n", " ").trim())
                    || pendingImage != null)
                    nextVmEvent(VMEvent.AskSaveDialog)
                else closeEdit(false, firstEditingModel)
            }
            is UIEvent.DeleteClick -> {
                nextVmEvent(VMEvent.AskDeleteDialog)
            }
            is UIEvent.ConfirmDeleteClick -> {
                firstEditingModel?.id?.let {
                    deleteItem(it)
                }
            }
            else -> {}
        }
    }

    private fun closeEdit(isDeleted: Boolean, currItemValue: BusinessUpdateModel?) {
        // Sends true paired with the item after a delete, and false paired with the item once
        // anything was saved. Otherwise it sends null. For example, saving and then tapping back
        // unchanged yields false paired with the saved item.
        nextVmEvent(
            if (isDeleted && currItemValue != null) VMEvent.CloseEdit(true to currItemValue)
            else if (somethingChanged && currItemValue != null) VMEvent.CloseEdit(false to currItemValue)
            else VMEvent.CloseEdit(null))
    }

    private fun populate(existing: BusinessUpdateModel) {
        nextState(UpdatesState(existing.content, existing.pureText
            , existing.updatesDate, existing.image))
    }

    /**
     * Calls done with the uploaded url, or with null right away when no image is pending; on
     * failure done is never called, so the save is skipped and the image stays pending.
     */
    private fun saveImage(done: (String?) -> Unit) {
        if (pendingImage != null) {
            showProcessing(R.string.uploading_new_images)
            viewModelCatchingScope({
                val ss = imageUploadManager.uploadImageFlow(arrayListOf(requireNotNull(pendingImage)))
                ss.collect { s ->
                    if (s.isDone) {
                        // One bitmap was sent, so the first url is taken as its url.
                        val url = s.urlList.first()
                        pendingImage = null
                        done(url)
                    }
                }
            }, {
                hideProcessing()
                Timber.d(it)
                FirebaseCrashlytics.getInstance().recordException(it)
                showError(R.string.something_went_wrong_try_again)
            })
        } else done(null)
    }

    private fun saveItem(html: String, closeWhenDone: Boolean) {
        saveImage { url ->
            val builder = BusinessUpdateRequestModel.Builder(url, html, firstEditingModel?.id)
            showProcessing(R.string.saving)
            viewModelCatchingScope(
                    func = {
                        updateRepo.saveBusinessUpdate(builder.build(businessId)).let {
                            // populate and firstEditingModel are set before closeEdit, so the
                            // closing event carries the saved item.
                            somethingChanged = true
                            hideProcessing()
                            populate(it)
                            firstEditingModel = it
                            if (closeWhenDone) closeEdit(false, it)
                        }
                    },
                    error = {
                        hideProcessing()
                        Timber.d(it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        showError(R.string.something_went_wrong_try_again)
                    }
            )
        }
    }

    private fun deleteItem(id: Long) {
        showProcessing(R.string.deleting)
        viewModelCatchingScope(
                func = {
                    updateRepo.deleteBusinessUpdate(businessId, id)
                    somethingChanged = true
                    closeEdit(true, firstEditingModel)
                },
                error = {
                    hideProcessing()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    showError(R.string.something_went_wrong_try_again)
                }
        )
    }

    /**
     * populate fills these in order, putting the existing item's image into editingImageItem.
     */
    data class UpdatesState(
        val content: String? = null,
        val pureText: String? = null,
        val updatesDate: String? = null,
        val editingImageItem: String? = null
    )

    sealed class VMEvent {
        /**
         * The Boolean is true for a deleted item; null means nothing changed.
         */
        data class CloseEdit(val changedItem: Pair<Boolean, BusinessUpdateModel>?): VMEvent()
        object AskSaveDialog: VMEvent()
        object AskDeleteDialog: VMEvent()
    }

    sealed class UIEvent {
        data class StartEdit(val existingItem: BusinessUpdateModel?): UIEvent()
        data class SaveClick(val html: String, val pureText: String): UIEvent()
        object DeleteClick: UIEvent()
        object ConfirmDeleteClick: UIEvent()
        /**
         * Falls to the else branch in onUIEvent and does nothing.
         */
        object ErrorDialogOkClick: UIEvent()
        data class BackTap(val pureText: String) : UIEvent()
        data class SaveDialogSaveClick(val html: String, val pureText: String): UIEvent()
        object SaveDialogNoClick: UIEvent()
        data class ImagePicked(
            val uri: Uri,
            val bitmap: Bitmap,
            val html: String,
            val pureText: String
        ) : UIEvent()

    }
}
