/*
 * Drives a screen for editing a website header: the navigation menu, the logo and its circle
 * shape, and the website search switch. Construction loads the header details into a State and
 * records that State as the last saved snapshot. UI events go through onUIEvent, which updates the
 * State, keeps a picked image pending, or emits one-off VmEvents such as closing or showing a
 * dialog. Saving uploads any pending image before the header update. After a successful save the
 * pending image is cleared and the snapshot is refreshed, so a later back press can tell whether
 * unsaved edits remain.
 */
package com.obdatro.bayaandroid.features.header

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.StringRes

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.repositories.HeaderRepository
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.obdatro.bayaandroid.utils.Router

import timber.log.Timber

class HeaderViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val headerRepository: HeaderRepository,
    private val router: Router,
    private val basicsRepository: BasicRepository,
    private val contextScope: Scope<Context>,
    private val subscriptionManager: SubscriptionManager,
    private val lookAndFeelRepository: LookAndFeelRepository
) : BaseViewModel<HeaderViewModel.State, HeaderViewModel.VmEvent, HeaderViewModel.UIEvent>() {

    /**
     * Snapshot used by the back-press check. It stays null until the first load succeeds and is
     * replaced after each successful header update.
     */
    private var lastSavedState: HeaderViewModel.State? = null
    /**
     * Holds the picked image's uri and bitmap until they are uploaded. While it is non-null, a
     * save uploads the bitmap and a back press asks before closing.
     */
    private var pendingImageParameters: Pair<Uri, Bitmap>? = null

    init {
        getHeaderDetails()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ImagePicked -> {
                nonNullLatestData {
                    // The bitmap is kept here for the upload on save, while the State only gets
                    // the local uri string to display.
                    pendingImageParameters = Pair(event.uri, event.bitmap)
                    nextStateImmediate(
                        it.copy(
                            logoUrl = event.uri.toString(),
                            isLogoCircle = event.isLogoCircle
                        )
                    )
                }
            }

            is UIEvent.EditHeaderMenu -> {
                nonNullLatestData {
                    // Without premium, editing the menu shows a subscription dialog instead of
                    // opening the navigation screen.
                    if (!subscriptionManager.isPremium()) {
                        nextVmEvent(
                            VmEvent.ShowSubscriptionDialog(
                                R.string.header_menu_subscription_dialog
                            )
                        )
                    } else {
                        router.openNavigationActivity(true, it.headerMenu)
                    }
                }
            }

            is UIEvent.NavigationMenuSelected -> {
                nonNullLatestData {
                    val newState = it.copy(
                        headerMenu = event.menu
                    )
                    nextStateImmediate(newState)
                }
            }

            is UIEvent.SaveClicked -> {
                nonNullLatestData {
                    // The circle flag comes from the event rather than the State. Transparency is
                    // read from the pending bitmap's alpha channel and is false when no image is
                    // pending. This save keeps the screen open.
                    triggerSave(
                        it.headerMenu?.id,
                        false,
                        event.isLogoCircle,
                        pendingImageParameters?.second?.hasAlpha() == true
                    )
                }
            }

            is UIEvent.ConfirmSaveClicked -> {
                nonNullLatestData {
                    // Same as a plain save, except that closeAfterUpdate is true, so JustClose is
                    // emitted once the update succeeds.
                    triggerSave(
                        it.headerMenu?.id,
                        true,
                        event.isLogoCircle,
                        pendingImageParameters?.second?.hasAlpha() == true
                    )
                }
            }

            is UIEvent.OnBackPress -> {
                nonNullLatestData {
                    // With no snapshot, only a true circle flag counts as a change. With a
                    // snapshot of isLogoCircle true, an event with false counts as changed.
                    val isCircleChanged = (lastSavedState == null && event.isLogoCircle) ||
                            (lastSavedState != null && lastSavedState?.isLogoCircle != event.isLogoCircle)

                    // Menus are compared with equals. The screen closes silently only when the
                    // menu, the circle shape and the image are all unchanged; otherwise the user
                    // is asked whether to save.
                    if (it.headerMenu == lastSavedState?.headerMenu
                        && !isCircleChanged && pendingImageParameters == null) {
                        nextVmEvent(VmEvent.JustClose)
                    } else {
                        nextVmEvent(VmEvent.AskSaveDialog)
                    }
                }
            }

            is UIEvent.OnCircleToggleChange -> {
                nonNullLatestData {
                    val newState = it.copy(
                        isLogoCircle = event.isSelected
                    )
                    nextStateImmediate(newState)
                }
            }

            is UIEvent.WebsiteSearchSwitchToggled -> {
                // Turning search on without premium shows the dialog and forces isSearchOn back to
                // false. Turning it off, or turning it on with premium, is always persisted.
                if (!subscriptionManager.isPremium() && event.isChecked) {
                    nextVmEvent(VmEvent.ShowSubscriptionDialog(R.string.web_search_subscription_dialog))
                    nonNullLatestData {
                        nextState(it.copy(isSearchOn = false))
                    }
                } else {
                    updateSearchSwitchStatus(event.isChecked)
                }
            }
        }
    }

    /**
     * The State changes only after the repository call returns. On failure, the latest State is
     * emitted again unchanged, so isSearchOn keeps its previous value.
     */
    private fun updateSearchSwitchStatus(searchOn: Boolean) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            lookAndFeelRepository.updateWebSearchStatus(
                businessAndWebId.webId, searchOn
            )
            nonNullLatestData { nextState(it.copy(isSearchOn = searchOn)) }

            hideProcessing()
        }, {
            it.printStackTrace()
            hideProcessing()
            nonNullLatestData { nextState(it) }
        })
    }

    /**
     * With a pending bitmap, the upload runs first and its logo and logoCircle urls are passed on
     * to the header update. Without one, both urls are null. If the upload fails, processing is
     * hidden and the error is logged, while the pending image stays and the header is not updated.
     */
    private fun triggerSave(
        headerMenuId: Long?,
        closeAfterUpdate: Boolean,
        isCircle: Boolean,
        isLogoTransparent: Boolean
    ) {
        showProcessing(R.string.dinosaur_uploading_pictures_message)

        val parameters = pendingImageParameters?.second
        if (parameters != null) {
            // upload the picked image first, then save the header with the returned urls
            viewModelCatchingScope({
                // Only the bitmap is uploaded; the two remaining image arguments are null.
                val uploadResult =
                    basicsRepository.uploadBusinessImages(
                        contextScope.latestNotNull(), parameters, null, null
                    )

                updateHeaderDetails(
                    headerMenuId, closeAfterUpdate, isCircle,
                    isLogoTransparent, uploadResult.logo, uploadResult.logoCircle
                )
            }, {
                hideProcessing()
                Timber.e(it)
            })

        } else {
            updateHeaderDetails(headerMenuId, closeAfterUpdate, isCircle, isLogoTransparent, null, null)
        }
    }

    /**
     * On success, clears the pending image, takes the current State as the saved snapshot and
     * closes the screen if requested. On failure, both fields stay as they were, so a back press
     * still asks to save.
     */
    private fun updateHeaderDetails(
        navigationMenuId: Long?,
        closeAfterUpdate: Boolean,
        isCircle: Boolean,
        isLogoTransparent: Boolean,
        logoUrl: String?,
        logoCircleUrl: String?
    ) {
        viewModelCatchingScope({
            // This replaces the uploading message shown by triggerSave with the saving message.
            showProcessing(R.string.saving)
            headerRepository.updateHeaderDetails(
                businessAndWebId.webId,
                navigationMenuId,
                logoUrl,
                isCircle,
                isLogoTransparent,
                logoCircleUrl
            )

            // Clearing the image here stops the next save from uploading the same bitmap again and
            // lets the back-press check see no pending image.
            pendingImageParameters = null

            //save the latest state as already saved
            lastSavedState = nonNullLatestData()
            hideProcessing()

            if (closeAfterUpdate) {
                nextVmEvent(VmEvent.JustClose)
            }
        }, {
            hideProcessing()
            Timber.e(it)
        })
    }

    /**
     * A missing logo gives a null url and a false circle flag. A missing search section makes both
     * search flags false. The State built here also becomes the first saved snapshot.
     */
    private fun getHeaderDetails() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val headerDetails = headerRepository.getHeaderDetails(businessAndWebId.webId)
            val newState = State(
                headerMenu = headerDetails.menu,
                logoUrl = headerDetails.logo?.url,
                isLogoCircle = headerDetails.logo?.isCircle ?: false,
                isSearchReady = headerDetails.search?.isSearchReady ?: false,
                isSearchOn = headerDetails.search?.isSearchOn ?: false
            )
            Timber.d("header details: $headerDetails")
            lastSavedState = newState
            nextState(newState)
            hideProcessing()
        }, {
            hideProcessing()
            Timber.e(it)
        })
    }

    /**
     * Screen state. logoUrl holds either the remote logo url or the uri string of a picked image.
     */
    data class State(
        val headerMenu: NavigationMenuModel?,
        val logoUrl: String?,
        val isLogoCircle: Boolean,
        val isSearchReady: Boolean,
        val isSearchOn: Boolean
    )

    /**
     * One-off commands sent to the screen rather than stored in the State.
     */
    sealed class VmEvent {
        object JustClose : VmEvent()
        object AskSaveDialog: VmEvent()
        data class ShowSubscriptionDialog(@StringRes val message: Int) : VmEvent()
    }

    sealed class UIEvent {
        //Navigation Menu Events
        object EditHeaderMenu : HeaderViewModel.UIEvent()
        data class NavigationMenuSelected(val menu: NavigationMenuModel) : HeaderViewModel.UIEvent()

        //Logo events
        data class OnCircleToggleChange(val isSelected: Boolean) : HeaderViewModel.UIEvent()
        /**
         * The bitmap is used for the upload and the alpha check, and the uri is shown as the logo
         * until the save.
         */
        data class ImagePicked(val bitmap: Bitmap, val uri: Uri, val isLogoCircle: Boolean) : HeaderViewModel.UIEvent()

        data class SaveClicked(val isLogoCircle: Boolean) : HeaderViewModel.UIEvent()
        data class ConfirmSaveClicked(val isLogoCircle: Boolean) : HeaderViewModel.UIEvent()
        data class OnBackPress(val isLogoCircle: Boolean) : HeaderViewModel.UIEvent()

        //Search event
        data class WebsiteSearchSwitchToggled(val isChecked: Boolean) : UIEvent()
    }
}
