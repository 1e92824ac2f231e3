/*
 * Drives the screen for editing one update's rich text and image, as the view layer over
 * UpdatesEditViewModel. User actions become UIEvent values sent with nextUIEvent, such as toolbar
 * delete, formatting buttons, save, back and a cropped image. The view model answers with
 * UpdatesState, drawn in onVMStateChange, and with VMEvent values, handled in onVMEvent. Dialog
 * answers come back through Rx subjects subscribed in onViewCreated and are turned into more
 * UIEvents. On close, results go to the activity-scoped UpdateCommunicateViewModel, and the edit
 * starts only after all listeners are wired.
 */
package com.obdatro.bayaandroid.features.updates

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.EditTextDialogFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.updates.UpdateCommunicateViewModel.UpdateActivityAction
import com.obdatro.bayaandroid.features.updates.UpdateCommunicateViewModel.UpdateFragmentAction
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel.UIEvent
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel.UpdatesState
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel.VMEvent
import com.obdatro.bayaandroid.utils.centerCropLoadImage
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.getBookFont
import com.obdatro.bayaandroid.utils.getPx
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.utils.utcToLocalReadableDateString
import dagger.hilt.android.AndroidEntryPoint
import io.github.fensalio.knife.KnifeText
import io.reactivex.subjects.PublishSubject

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class UpdateEditFragment : Hilt_UpdateEditFragment<UpdatesState, VMEvent, UIEvent>(), ProcessingHandler, ErrorEventHandler {

    /**
     * Shared with the host activity through activityViewModels; it is used only when CloseEdit
     * arrives, to pass the outcome and the close request up.
     */
    private val communicateViewModel: UpdateCommunicateViewModel by activityViewModels()
    /**
     * The link dialog held for the fragment's lifetime; its textChangePublish stream feeds entered
     * link text into the editor.
     */
    internal val editTextDialogFragment = EditTextDialogFragment()
    /**
     * Declared with the base type but created as UpdatesEditViewModel, scoped to this fragment.
     */
    override val vm: BaseViewModel<UpdatesState, VMEvent, UIEvent> by viewModels<UpdatesEditViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_update, container, false)
    }

    /**
     * Runs on every new state, so the toolbar menu is cleared before inflating to avoid duplicate
     * items. The delete menu appears only when updatesDate is set, and the click listener is
     * replaced each time.
     */
    override fun onVMStateChange(state: UpdatesState) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.title = toolbar.resources.getString(R.string.edit_updates_title)
        toolbar.enableBack()
        if (state.updatesDate != null) {
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.add_product_menu)
        }
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete_product) {
                nextUIEvent(UIEvent.DeleteClick)
            }
            true
        }

        val text = requireView().findViewById<KnifeText>(R.id.editor)
        // The editor is reloaded from state.content on each state, and null content gives an empty
        // editor.
        text.fromHtml(state.content ?: "")
        requireView().findViewById<TextView>(R.id.date_text).conditionalVisible(state.updatesDate != null)
        // The UTC date is shown in local readable form through the last_updated format string.
        state.updatesDate?.let {
            requireView().findViewById<TextView>(R.id.date_text).text = String.format(resources.getString(R.string.last_updated), it.utcToLocalReadableDateString())
        }
        // Only when an image is being edited: the button label changes, and the image gets a fixed
        // 300-unit height converted with getPx before loading.
        state.editingImageItem?.let {
            requireView().findViewById<GeneralActionButton>(R.id.update_add_image).setText(R.string.change_image)
            requireView().findViewById<ImageView>(R.id.update_image).setConstraintHeight(300)
            requireView().findViewById<ImageView>(R.id.update_image).centerCropLoadImage(it)
        }
    }

    override fun onVMEvent(event: VMEvent) {
        when (event) {
            is VMEvent.AskSaveDialog -> {
                // The dialog's choice goes onto askPublisher, where true means save and false
                // means don't, for observeUi to handle.
                showConfirmSaveDialog {
                    askPublisher.onNext(it)
                }
            }
            is VMEvent.CloseEdit -> {
                // changedItem is a triple whose first value marks a delete (true) or an edit
                // (false), and whose second is the item reported. When it is null, only the close
                // request is sent.
                event.changedItem?.let { itemTriple ->
                    if (itemTriple.first) {
                        communicateViewModel.nextFragmentAction(UpdateFragmentAction.ItemDeleted(itemTriple.second))
                    } else {
                        communicateViewModel.nextFragmentAction(UpdateFragmentAction.ItemEdited(itemTriple.second))
                    }
                }
                // The close request is sent after any item result.
                communicateViewModel.nextActivityAction(UpdateActivityAction.CloseEditUpdate)
            }
            is VMEvent.AskDeleteDialog -> {
                val type = BaseFragment.ErrorDialogType.CONFIRM_DELETE
                val message = requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.delete_confirmation)
                val okText = requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.ok)
                // Only OK sends ConfirmDeleteClick, and cancelling sends nothing.
                showOkCancelAlertDialog(type, message, okText) {
                    nextUIEvent(UIEvent.ConfirmDeleteClick)
                }
            }
        }
    }

    /**
     * Carries the save-dialog answer from onVMEvent to the subscription set up in observeUi.
     */
    private val askPublisher: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * messageResource is a string resource id, resolved through the toolbar's context.
     */
    override fun onErrorEvent(messageResource: Int) {
        showOkAlertDialog(requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(messageResource),
            requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.ok))
    }

    /**
     * Shows the saving overlay with the resolved message until hideProcessing hides it.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(messageResource))
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no activity is attached, none of the listeners are wired and StartEdit is never
        // sent.
        activity?.let { act ->
            requireView().findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(act)

            observeUi()
            // Text confirmed in the link dialog is applied to the editor with link().
            observeUI(editTextDialogFragment.textChangePublish) {
                requireView().findViewById<KnifeText>(R.id.editor).link(it)
            }
            requireView().findViewById<ImageView>(R.id.h1).setOnClickListener {
                requireView().findViewById<KnifeText>(R.id.editor).h1()
            }
            requireView().findViewById<ImageView>(R.id.h2).setOnClickListener {
                requireView().findViewById<KnifeText>(R.id.editor).h2()
            }
            requireView().findViewById<ImageView>(R.id.bold).setOnClickListener {
                requireView().findViewById<KnifeText>(R.id.editor).bold()
            }
            requireView().findViewById<ImageView>(R.id.link).setOnClickListener {
                // The link dialog opens only when hasLink() reports false.
                if (!requireView().findViewById<KnifeText>(R.id.editor).hasLink()) {
                    editTextDialogFragment.show(act.supportFragmentManager, "update_edit_link_dialog")
                }
            }
            requireView().findViewById<GeneralActionButton>(R.id.update_add_image).setOnClickListener {
                // The cropped result comes back through imageCropResponse.
                pickImage(true)
            }

            // Getting book font for editor
            val bookFont = requireView().findViewById<KnifeText>(R.id.editor).context.getBookFont()
            if (bookFont != null) {
                requireView().findViewById<KnifeText>(R.id.editor).setFont(bookFont)
            }

            // starting update process
            nextUIEvent(UIEvent.StartEdit(arguments?.getParcelable(EDIT_UPDATE_OBJECT)))
        }
    }

    /**
     * Save sends both the editor's HTML and its plain text. OK on an error dialog sends
     * ErrorDialogOkClick. The save-dialog answer becomes SaveDialogSaveClick with the current
     * content for true, or SaveDialogNoClick for false.
     */
    private fun observeUi() {
        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            nextUIEvent(UIEvent.SaveClick(requireView().findViewById<KnifeText>(R.id.editor).toHtml(), requireView().findViewById<KnifeText>(R.id.editor).text.toString()))
        }
        observeUI(errorDialogSubject) {
            nextUIEvent(UIEvent.ErrorDialogOkClick)
        }
        observeUI(askPublisher) {
            nextUIEvent(when (it) {
                true -> {
                    UIEvent.SaveDialogSaveClick(requireView().findViewById<KnifeText>(R.id.editor).toHtml(), requireView().findViewById<KnifeText>(R.id.editor).text.toString())
                }
                false -> UIEvent.SaveDialogNoClick
            })
        }
    }

    /**
     * Returning true reports the back press as handled here, and only the editor's plain text
     * travels with BackTap.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(UIEvent.BackTap(requireView().findViewById<KnifeText>(R.id.editor).text.toString()))
        return true
    }

    /**
     * The cropped uri and scaled bitmap are sent along with the editor's current HTML and plain
     * text.
     */
    override fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {
        nextUIEvent(UIEvent.ImagePicked(uri, scaledDownBitmap,
            requireView().findViewById<KnifeText>(R.id.editor).toHtml(), requireView().findViewById<KnifeText>(R.id.editor).text.toString()))
    }

    /**
     * The view's parent must be a ConstraintLayout, or the cast throws ClassCastException.
     * Reassigning layoutParams applies the new height.
     */
    private fun View.setConstraintHeight(height: Int) {
        val lp = layoutParams as ConstraintLayout.LayoutParams
        lp.height = height.getPx()
        layoutParams = lp
    }

    companion object {
        /**
         * The argument key read in onViewCreated for the parcelable passed to StartEdit, which is
         * null when the argument is absent.
         */
        const val EDIT_UPDATE_OBJECT = "EDIT_UPDATE_OBJECT"
    }
}
