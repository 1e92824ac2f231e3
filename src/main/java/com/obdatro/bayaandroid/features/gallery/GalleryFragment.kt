/*
 * Runs the gallery screen: it draws the view model's state as a three-column image grid or an
 * empty view, and turns user actions into UI events for the view model. These actions include
 * picking images, saving the heading and call-to-action, adding YouTube links and reordering.
 * One-off view model events open pickers and dialogs, or ask the activity-scoped view model to
 * open a preview. The grid adapter and its isOrdering flag are shared across these paths. The
 * toolbar's rearrange item toggles that flag, and the drag helper is attached to the grid only
 * while it is set.
 */
package com.obdatro.bayaandroid.features.gallery

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.PercentageProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.listbottomsheet.ListBottomSheetDialog
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel.GalleryState
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel.GalleryUIEvent
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel.GalleryVmEvent
import com.obdatro.bayaandroid.utils.checkExternalStoragePermission
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showEditTextDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_gallery.*
import kotlinx.android.synthetic.main.fragment_gallery.view.*
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class GalleryFragment : Hilt_GalleryFragment<GalleryState, GalleryVmEvent, GalleryUIEvent>(),
    CommunicationFragment<GalleryCommunicateViewModel.GalleryCommunicateFragmentAction>,
    GalleryGridAdapter.GalleryClickListener,
    PercentageProcessingHandler, ProcessingHandler {
    /**
     * The screen's own view model is scoped to this fragment, while communicateViewModel is scoped
     * to the activity, so the host activity and this fragment exchange actions through the same
     * instance.
     */
    override val vm: BaseViewModel<GalleryState, GalleryVmEvent, GalleryUIEvent> by viewModels<GalleryViewModel>()
    private val communicateViewModel: GalleryCommunicateViewModel by activityViewModels()

    /**
     * The adapter is created with the fragment rather than with its view, so one instance keeps
     * its list and isOrdering flag across view recreation.
     */
    private val gridAdapter = GalleryGridAdapter(this)

    /**
     * Only DeleteImage is handled. The heading field's current text is sent with the index, so any
     * unsaved heading edit travels with the delete request.
     */
    override fun onFragmentAction(action: GalleryCommunicateViewModel.GalleryCommunicateFragmentAction) {
        when (action) {
            is GalleryCommunicateViewModel.GalleryCommunicateFragmentAction.DeleteImage -> {
                Timber.d("delete image tapped")
                nextUIEvent(
                    GalleryUIEvent.GalleryDeleteImageClick(
                        section_heading_field.text,
                        action.index
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Both text fields are rewritten on every state, before the branch, so data and no-data states
     * alike refresh them.
     */
    override fun onVMStateChange(state: GalleryState) {
        cta_field.setText(state.ctaText)
        section_heading_field.setText(state.headingText)
        when (state) {
            is GalleryState.GalleryDataState -> {
                gallery_grid.show()
                no_result_view.hide()
                // The old count must be read before submitList replaces the list. For example,
                // going from 4 to 6 images scrolls to the top, while a delete from 4 to 3 keeps
                // the scroll position.
                val prevSize = gridAdapter.itemCount
                gridAdapter.submitList(state.images)
                val currSize = state.images.size
                if (currSize > prevSize)
                    // The scroll is posted so it runs on a later pass of the main thread instead
                    // of inside state handling.
                    gallery_grid.post { gallery_grid.smoothScrollToPosition(0) }
            }
            is GalleryState.GalleryNoDataState -> {
                no_result_view.show()
                gallery_grid.hide()
            }
        }
    }

    override fun onVMEvent(event: GalleryVmEvent) {
        when (event) {
            is GalleryVmEvent.OpenImagePicker -> {
                pickGalleryImage(PICK_GALLERY_IMAGE)
            }
            is GalleryVmEvent.ShowSubscriptionMessage -> {
                // The message resource is a format string filled with the limit number, for
                // example a template with %d and numberLimit 10.
                val message =
                    my_toolbar.context.resources.getString(event.message)
                        .format(event.numberLimit)
                showSubscriptionDialog(parent_container, message)
            }
            is GalleryVmEvent.ShowError -> {
                showOkAlertDialog(
                    my_toolbar.context.resources.getString(R.string.something_went_wrong_try_again),
                    my_toolbar.context.resources.getString(R.string.ok)
                ) {
                    // The host activity is closed only when the event asks for it, and only after
                    // the user taps OK.
                    if (event.finishOnOk)
                        activity?.finish()
                }
            }
            is GalleryVmEvent.ShowYoutubeLinkError -> {
                showOkAlertDialog(
                    my_toolbar.context.resources.getString(R.string.invalid_youtube_link_message),
                    my_toolbar.context.resources.getString(R.string.ok)
                ) {
                    // Dismissing the error hands the rejected link back to the view model as a new
                    // UI event.
                    nextUIEvent(GalleryUIEvent.YoutubeLinkErrorDismissed(event.link))
                }
            }
            is GalleryVmEvent.OpenPreview -> communicateViewModel.nextActivityAction(
                GalleryCommunicateViewModel.GalleryCommunicateActivityAction.OpenPreview(
                    event.selectedIndex,
                    event.images
                )
            )
            is GalleryVmEvent.ShowYoutubeLinkDialog -> {
                showYoutubeLinkDialog(event.existingLink)
            }
        }
    }

    /**
     * Plain and percentage progress share the same saving_layout overlay, so both hide calls do
     * the same thing.
     */
    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun hidePercentageProcessing() {
        saving_layout.hide()
    }

    override fun onProcessingEvent(@StringRes messageResource: Int) {
        saving_layout.show()
        saving_layout.setText(messageResource)
    }

    override fun onProcessingPercentageEvent(
        @StringRes messageResource: Int,
        percentageStr: String
    ) {
        saving_layout.show()
        // The passed messageResource is not used here; the text is always the uploading_progress
        // template filled with percentageStr.
        saving_layout.setText(
            resources.getString(R.string.uploading_progress)
                .format(percentageStr)
        )
    }

    companion object {
        /**
         * PICK_GALLERY_IMAGE is the request code for the picker chooser, and REQUEST_PERMISSION is
         * the code matched in onRequestPermissionsResult.
         */
        private const val PICK_GALLERY_IMAGE = 100
        private const val REQUEST_PERMISSION = 123
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gallery, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Routes actions posted on the activity-scoped view model to onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        view.my_toolbar.apply {
            enableBackClick(activity)
            inflateMenu(R.menu.product_list_menu)
            setOnMenuItemClickListener {
                // The branch reads the flag before handleRearrangeMenuItemClick flips it. If
                // ordering is on, the item ids are sent in their current adapter order, and the
                // drag helper and overlay are removed; otherwise dragging is enabled and the
                // overlay is shown.
                if (it.itemId == R.id.rearrange_product) {
                    if (gridAdapter.isOrdering) {
                        val currentList = gridAdapter.currentList.map {
                            it.id
                        }
                        nextUIEvent(
                            GalleryUIEvent.RearrangeDoneTapped(currentList)
                        )
                        itemTouchHelper.attachToRecyclerView(null)
                        view.header_screen.hide()
                        view.rearrange_text.hide()
                    } else {
                        itemTouchHelper.attachToRecyclerView(view.gallery_grid)
                        view.header_screen.show()
                        view.rearrange_text.show()
                    }
                    handleRearrangeMenuItemClick(it, !gridAdapter.isOrdering)
                }
                // Every menu item click is reported as consumed, including items other than
                // rearrange.
                true
            }

        }
        // Swallows clicks so the overlay blocks the views beneath it
        view.header_screen.setOnClickListener { }
        view.fab.setOnClickListener {
            showPickUploadTypeDialog()
        }
        // The heading and call-to-action texts are sent together in one save event.
        view.save_heading_button.setOnClickListener {
            nextUIEvent(
                GalleryUIEvent.SaveHeadingClick(
                    view.section_heading_field.text,
                    view.cta_field.text
                )
            )
        }
        view.go_premium_banner.setOnClickListener {
            nextUIEvent(GalleryUIEvent.GoPremiumClick)
        }
        // Opens a bottom sheet with the call-to-action explanation layout, whose OK button
        // dismisses the sheet.
        view.cta_field.setOnQuestionMarkClickListener {
            val emptyBottomSheet = EmptyBottomSheet(view.cta_field.context)
            layoutInflater.inflate(R.layout.view_cta_question, view.parent_container, false)
                .apply {
                    findViewById<Button>(R.id.ok_button).setOnClickListener {
                        emptyBottomSheet.dismiss()
                    }
                    emptyBottomSheet.bind(this)
                }
            emptyBottomSheet.show()
        }
        view.gallery_grid.apply {
            // Three columns per row. Drag positions in gridTouchCallback are adapter positions in
            // this grid.
            layoutManager = GridLayoutManager(context, 3)
            adapter = gridAdapter
        }

    }

    /**
     * The chooser opens only when checkExternalStoragePermission returns true.
     * onRequestPermissionsResult calls this again when a grant arrives with REQUEST_PERMISSION.
     */
    private fun pickGalleryImage(requestCode: Int) {
        if (checkExternalStoragePermission()) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // With multiple selection allowed, results can come back in clipData instead of, or as
            // well as, the single data URI; onActivityResult reads both.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.type = "image/*"

            startActivityForResult(
                Intent.createChooser(
                    intent,
                    my_toolbar.context.resources.getString(R.string.select_picture)
                ),
                requestCode
            )
        }
    }

    private fun showPickUploadTypeDialog() {
        // Indexes match the order of items below: 0 is image, 1 is YouTube, and any other index
        // does nothing.
        val clickListener: (Int) -> Unit = {
            when (it) {
                0 -> nextUIEvent(GalleryUIEvent.GalleryPlusClick)
                1 -> nextUIEvent(GalleryUIEvent.YoutubeSelected)
            }
        }
        val items = listOf(
            resources.getString(R.string.gallery_type_image),
            resources.getString(R.string.gallery_type_youtube_video)
        )
        ListBottomSheetDialog(
            fab.context,
            items,
            resources.getString(R.string.add_to_gallery_type_message),
            clickListener
        ).show()
    }

    /**
     * existingText prefills the dialog so a previously entered link can be edited; the entered
     * text goes to the view model unchecked here.
     */
    private fun showYoutubeLinkDialog(existingText: String?) {
        fab.context.let {
            val positiveText = it.resources.getString(R.string.ok)
            val defaultText = it.resources.getString(R.string.enter_youtube_title)
            val typeHereText = it.resources.getString(R.string.enter_youtube_label)
            it.showEditTextDialog(
                message = typeHereText,
                positiveText = positiveText,
                titleText = defaultText,
                doneClick = { message: String ->
                    nextUIEvent(GalleryUIEvent.YoutubeLinkEntered(message))
                },
                existingText = existingText
            )
        }
    }

    /**
     * URIs from clipData and from the single data field go into one hash set, so a URI present in
     * both is counted once. For example, three clip items plus a data URI equal to the first gives
     * three entries. The list order follows the set, not the selection order. If no URI is found,
     * no event is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            val list = hashSetOf<String>()
            val clipData = it.clipData
            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(index).uri
                    list.add(uri.toString())
                }
            }
            val data = it.data
            if (data != null) {
                list.add(data.toString())
            }
            if (list.isNotEmpty()) {
                val imageList = list.toList()
                nextUIEvent(
                    GalleryUIEvent.ImagePicked(
                        section_heading_field.text,
                        imageList
                    )
                )
            }
        }
    }

    /**
     * Grid tap callback from the adapter; the tapped index goes to the view model, which answers
     * with OpenPreview.
     */
    override fun onClick(idx: Int) {
        nextUIEvent(GalleryUIEvent.GalleryFullScreenClick(idx))
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the banner follows the current result of galleryLimit
        // each time the screen returns to the front.
        go_premium_banner.conditionalVisible(subscriptionManager.galleryLimit())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is checked for emptiness before index 0 is read, since an interrupted
        // request can return an empty array.
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            pickGalleryImage(PICK_GALLERY_IMAGE)
        }
    }

    /**
     * Sets the adapter flag and the menu title: "done" while ordering, "rearrange" otherwise.
     */
    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        gridAdapter.isOrdering = isOrdering
        val finalTitle = when (isOrdering) {
            true -> my_toolbar.context.resources.getString(R.string.done)
            else -> my_toolbar.context.resources.getString(R.string.rearrange)
        }
        menuItem.title = finalTitle
    }

    /**
     * Drag is allowed in all four directions to suit a grid. Only drag flags are given, so swiping
     * is disabled and onSwiped stays empty.
     */
    private val gridTouchCallback = object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val upFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val leftFlags = ItemTouchHelper.START or ItemTouchHelper.END
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, leftFlags or upFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Layout positions of the dragged and target holders are used to move the item inside
            // the adapter's list. Returning true tells the helper the move was accepted, so
            // dragging continues from the new spot.
            val from = viewHolder.layoutPosition
            val to = target.layoutPosition
            gridAdapter.moveItem(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    /**
     * Declared after gridTouchCallback because Kotlin runs property initializers in declaration
     * order; placed earlier, the callback would still be null here.
     */
    private val itemTouchHelper = ItemTouchHelper(gridTouchCallback)
}
