/*
 * Runs the screen for writing a new page or editing an existing one, with a title field and a
 * rich-text editor that reads and writes HTML. User actions (save, back, formatting buttons, image
 * insert) are sent to the view model as UI events, carrying the current title and editor HTML
 * where needed. The view model answers in two ways: through state changes, which set the toolbar
 * title and fill the fields, and through events. Those events show dialogs or snackbars, open the
 * image picker, or ask the activity-scoped communicate view model to close the screen. Processing
 * callbacks show and hide one shared saving overlay, and a cropped image is inserted into the
 * editor.
 */
package com.obdatro.bayaandroid.features.pages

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
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.EditTextDialogFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.PercentageProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.getBookFont
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setIfTextOrHide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint
import io.github.fensalio.knife.KnifeTextV2

const val EDIT_PAGE_ITEM = "edit-page-item"

@AndroidEntryPoint(BaseFragment::class)
class AddPageFragment :
    Hilt_AddPageFragment<AddPageViewModel.State, AddPageViewModel.VmEvent, AddPageViewModel.UIEvent>(),
    ProcessingHandler,
    PercentageProcessingHandler {

    /**
     * Scoped to this fragment, so each instance of the screen gets its own AddPageViewModel,
     * exposed through the generic BaseViewModel type that the base fragment works with.
     */
    override val vm: BaseViewModel<AddPageViewModel.State, AddPageViewModel.VmEvent, AddPageViewModel.UIEvent>
            by viewModels<AddPageViewModel>()
    /**
     * Created once on first use and reused each time the link button is pressed; its published
     * text is observed in onViewCreated.
     */
    private val editTextDialogFragment by lazy { EditTextDialogFragment() }
    /**
     * Scoped to the activity, so the host activity sees the close actions this fragment pushes.
     */
    private val communicateViewModel: PagesCommunicateViewModel by activityViewModels()

    /**
     * A DataState means an existing page was loaded, so the toolbar switches to the edit title and
     * the fields are filled from its model; every other state only sets the add-page title.
     */
    override fun onVMStateChange(state: AddPageViewModel.State) {
        when (state) {
            is AddPageViewModel.State.DataState -> {
                requireView().findViewById<Toolbar>(R.id.my_toolbar)
                    .title = requireView().findViewById<Toolbar>(R.id.my_toolbar)
                    .context.resources.getString(R.string.edit_page_title)
                requireView().findViewById<KnifeTextV2>(R.id.editor)
                    .fromHtml(state.pageModel.content)
                requireView().findViewById<EditTextWithSubtitle>(R.id.title_field)
                    .setText(state.pageModel.title)
                // The date line is built by putting lastUpdatedString into the last_updated format
                // string.
                requireView().findViewById<TextView>(R.id.date_text).setIfTextOrHide(
                    requireView().findViewById<TextView>(R.id.date_text)
                        .context.resources.getString(R.string.last_updated, state.pageModel.lastUpdatedString)
                )
            }
            else -> {
                requireView().findViewById<Toolbar>(R.id.my_toolbar)
                    .title = requireView().findViewById<Toolbar>(R.id.my_toolbar)
                    .context.resources.getString(R.string.add_page_title)
            }
        }
    }

    /**
     * These are one-off instructions from the view model, as opposed to the persistent state
     * handled above.
     */
    override fun onVMEvent(event: AddPageViewModel.VmEvent) {
        when (event) {
            is AddPageViewModel.VmEvent.CloseWithPage -> {
                communicateViewModel.nextActivityAction(
                    PagesCommunicateViewModel.ActivityAction.CloseCreateWithPage(event.pageModel)
                )
            }
            is AddPageViewModel.VmEvent.CloseWithNothing -> {
                communicateViewModel.nextActivityAction(PagesCommunicateViewModel.ActivityAction.CloseCreateWithNothing)
            }
            is AddPageViewModel.VmEvent.ShowSaveDialog -> showConfirmSaveDialog { save ->
                if (save) {
                    // The title and HTML are read only when the user answers the dialog, so the
                    // save uses whatever is in the fields at that moment.
                    val html = requireView().findViewById<KnifeTextV2>(R.id.editor).toHtml()
                    val title = requireView().findViewById<EditTextWithSubtitle>(R.id.title_field)
                        .text
                    nextUIEvent(AddPageViewModel.UIEvent.CloseAfterSaving(title, html))
                } else nextUIEvent(AddPageViewModel.UIEvent.CloseWithoutSaving)
            }
            is AddPageViewModel.VmEvent.OpenPickImage -> pickImage(true)
            is AddPageViewModel.VmEvent.ShowGoPremiumMessage -> showSubscriptionDialog(requireView().findViewById<ConstraintLayout>(R.id.parent_container),
                requireView().findViewById<ConstraintLayout>(R.id.parent_container)
                    .context.resources.getString(R.string.pages_subscription_popup)
            )
            is AddPageViewModel.VmEvent.ShowNoTitleMessage -> showSnack(requireView().findViewById<ConstraintLayout>(R.id.parent_container),
                requireView().findViewById<ConstraintLayout>(R.id.parent_container)
                    .context.resources.getString(R.string.page_title_message),
                requireView().findViewById<ConstraintLayout>(R.id.parent_container)
                    .context.resources.getString(R.string.ok)
            ) {}
        }
    }

    /**
     * onProcessingEvent and onProcessingPercentageEvent both use the same saving_layout, so
     * whichever hide method runs last hides it for both.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onProcessingPercentageEvent(messageResource: Int, percentageStr: String) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        // percentageStr is passed through String.format into the uploading_progress string, so
        // that resource must contain a matching placeholder.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(
            resources.getString(R.string.uploading_progress).format(percentageStr)
        )
    }

    override fun hidePercentageProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.my_toolbar).enableBack()
        // Saving passes the raw title and HTML; any check, such as a missing title, is left to the
        // view model, which can answer with ShowNoTitleMessage.
        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            val html = requireView().findViewById<KnifeTextV2>(R.id.editor).toHtml()
            val title = requireView().findViewById<EditTextWithSubtitle>(R.id.title_field).text
            nextUIEvent(AddPageViewModel.UIEvent.OnSavePage(title, html))
        }

        // Text published by the link dialog is applied as a link in the editor.
        observeUI(editTextDialogFragment.textChangePublish) {
            requireView().findViewById<KnifeTextV2>(R.id.editor).link(it)
        }
        requireView().findViewById<ImageView>(R.id.h1).setOnClickListener {
            requireView().findViewById<KnifeTextV2>(R.id.editor).h1()
        }
        requireView().findViewById<ImageView>(R.id.h2).setOnClickListener {
            requireView().findViewById<KnifeTextV2>(R.id.editor).h2()
        }
        requireView().findViewById<ImageView>(R.id.bold).setOnClickListener {
            requireView().findViewById<KnifeTextV2>(R.id.editor).bold()
        }
        requireView().findViewById<ImageView>(R.id.link).setOnClickListener {
            // The dialog opens only when the selection is not already a link, and only while the
            // fragment is attached to an activity.
            if (!requireView().findViewById<KnifeTextV2>(R.id.editor).isSelectedTextLink())
                activity?.supportFragmentManager?.let { fm ->
                    editTextDialogFragment.show(fm, "page_edit_link_dialog")
                }
        }
        requireView().findViewById<ImageView>(R.id.image).setOnClickListener {
            // The image button does not open the picker directly; it sends the current HTML, and
            // the view model replies with an event such as OpenPickImage.
            nextUIEvent(
                AddPageViewModel.UIEvent.AddImagePress(
                    requireView().findViewById<KnifeTextV2>(R.id.editor).toHtml()
                )
            )
        }

        requireView().findViewById<KnifeTextV2>(R.id.editor).apply {
            // The book font is applied only when getBookFont returns a value; otherwise the editor
            // keeps its default font.
            context.getBookFont()?.let { requireView().findViewById<KnifeTextV2>(R.id.editor).setEditorFont(it) }
            setEditorHint(requireView().findViewById<KnifeTextV2>(R.id.editor).context.resources.getString(R.string.add_page_content_hint))
        }
    }

    /**
     * Passes the current title and HTML to the view model, which decides whether to close or ask
     * about saving; this method returns true in every case.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(
            AddPageViewModel.UIEvent.OnBackPress(
                requireView().findViewById<EditTextWithSubtitle>(R.id.title_field).text,
                requireView().findViewById<KnifeTextV2>(R.id.editor).toHtml()
            )
        )
        return true
    }

    /**
     * The base handling runs first, then the cropped image's uri is inserted into the editor.
     */
    override fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {
        super.imageCropResponse(uri, originalUri, scaledDownBitmap)
        requireView().findViewById<KnifeTextV2>(R.id.editor).insertImage(uri)
    }
}
