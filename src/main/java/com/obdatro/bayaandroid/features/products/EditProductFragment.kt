/*
 * Edits a product by turning each tap, crop result and activity result into an
 * EditProductViewModel UIEvent, and by redrawing the whole form from every State the view model
 * emits. Most events carry the current name and price field text, because each State render
 * overwrites those fields. VmEvents are handled in one of two ways: dialogs are shown locally,
 * while navigation requests go as ActivityActions through the activity-scoped
 * ProductCommunicateViewModel. Results from those other screens come back through the same shared
 * model as FragmentActions. The saving overlay is driven separately through the processing-handler
 * callbacks.
 */
package com.obdatro.bayaandroid.features.products

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.PercentageProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.listbottomsheet.ListBottomSheetDialog
import com.obdatro.bayaandroid.components.price.PriceInputDialog
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeFragment
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setIfTextOrHide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.utils.showEditTextDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_add_product.*

@AndroidEntryPoint(BaseFragment::class)
class EditProductFragment : Hilt_EditProductFragment<EditProductViewModel.State, EditProductViewModel.VmEvent, EditProductViewModel.UIEvent>(),
        AddProductImagesAdapter.AddProductClickListener, CommunicationFragment<ProductCommunicateViewModel.FragmentAction>, OnActivityResults, ProcessingHandler, PercentageProcessingHandler {

    companion object {
        const val EXISTING_EDIT = "EXISTING-EDIT"
    }

    // Scoped to the host activity, so the activity and sibling fragments see this same instance.
    // It carries navigation requests out of this fragment and FragmentActions back into it.
    private val productCommunicateViewModel: ProductCommunicateViewModel by activityViewModels()
    // Scoped to this fragment. It holds the form State and receives every UIEvent sent from here.
    override val vm by viewModels<EditProductViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_product, container, false)
    }

    // Created when the fragment is constructed, not per view. Passing this as the listener routes
    // thumbnail taps to onAddClick, onImageClick and onDeleteClick below.
    private val imageAdapter = AddProductImagesAdapter(true, this)

    // Opens the image or YouTube chooser, whose choice becomes AddImageClick or AddYoutubeClick.
    override fun onAddClick() {
        showPickUploadTypeDialog()
    }



    override fun onImageClick(pos: Int) {
        nextUIEvent(EditProductViewModel.UIEvent.PreviewImageClick(pos))
    }

    // onVMStateChange rewrites both fields from state. Sending the typed name and price with the
    // removal lets the view model keep unsaved edits in the next state.
    override fun onDeleteClick(pos: Int) {
        nextUIEvent(EditProductViewModel.UIEvent.RemoveProductImage(pos, product_name_field.text, product_price_field.text))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment for FragmentActions from the shared model; they arrive in
        // onFragmentAction.
        subscribeFragmentAction(productCommunicateViewModel)

        my_toolbar.enableBack()
        my_toolbar.inflateMenu(R.menu.add_product_menu)
        // Every menu click is consumed by returning true, but only delete_product produces an
        // event. The view model answers it, for example with AskBeforeDelete.
        my_toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.delete_product) {
                nextUIEvent(EditProductViewModel.UIEvent.DeleteProduct)
            }

            return@setOnMenuItemClickListener true
        }

        image_thumbnail_recycler.adapter = imageAdapter
        image_thumbnail_recycler.layoutManager = LinearLayoutManager(image_thumbnail_recycler.context, RecyclerView.HORIZONTAL, false)
        // Item animations are switched off because the full image list is resubmitted on every
        // state change.
        image_thumbnail_recycler.itemAnimator = null

        view_all_variations.setOnClickListener {
            nextUIEvent(EditProductViewModel.UIEvent.OpenListOfCustomisationsClick)
        }

        product_category_field_flow.setOnClickListener {
            nextUIEvent(EditProductViewModel.UIEvent.OpenCategoryClick)
        }

        edit_description_button.setOnClickListener {
            nextUIEvent(EditProductViewModel.UIEvent.OpenEditDescriptionClick)
        }

        // The price dialog writes straight into the field and sends no event. The new price
        // reaches the view model only with the next event that carries the field text, such as
        // save or back.
        product_price_field.setEditTextClick {
            val dialog = PriceInputDialog(it.context)
            dialog.bind(product_price_field.text) {
                product_price_field.setText(it)
            }

            dialog.show()
        }

        rearrange_button.setOnClickListener {
            nextUIEvent(EditProductViewModel.UIEvent.OpenRearrange)
        }

        save_button.setOnClickListener {
            nextUIEvent(EditProductViewModel.UIEvent.SaveClicked(product_name_field.text, product_price_field.text))
        }

    }

    // Each state rebuilds the entire form: text fields, category chips, product options, image
    // thumbnails and the visibility of the delete menu item.
    override fun onVMStateChange(state: EditProductViewModel.State) {

        product_name_field.setText(state.name)
        product_price_field.setText(state.price)
        description_text.setIfTextOrHide(state.description)
        // Chips are cleared first; otherwise each state would append another copy of the
        // categories.
        product_category_field_flow.clearData()
        product_category_field_flow.addChips(state.categories.map { it.title })

        renderProductOptions(state.productOptions, state.isProductOptionsLoading)

        // Three kinds of image become one preview model. Saved images use their stored image and
        // are flagged as video only when they are YoutubeDisplayModel. Pending local images use
        // their uri string and are never flagged. Pending YouTube links use displayImage and are
        // always flagged.
        val images = state.images.map {
            when(it) {
                is EditProductViewModel.ProductImageDisplayModel.SavedImage -> {
                    AddProductImagesAdapter.ProductImagePreviewItemModel(it.imageModel.image, it.imageModel is ProductImageModelV2.YoutubeDisplayModel)
                }
                is EditProductViewModel.ProductImageDisplayModel.PendingImage -> {
                    AddProductImagesAdapter.ProductImagePreviewItemModel(it.uri.toString(), false)
                }
                is EditProductViewModel.ProductImageDisplayModel.PendingYoutube -> {
                    AddProductImagesAdapter.ProductImagePreviewItemModel(it.displayImage, true)
                }
            }
        }

        imageAdapter.submitList(images.toMutableList())
        // The rearrange button appears only when at least one image exists; zero images hides it.
        rearrange_button.conditionalVisible(state.images.isNotEmpty())

        val menu = my_toolbar.menu

        // Delete appears only for a product with a positive existingId. An id of 0 or below hides
        // it, as for a product not yet saved.
        menu.findItem(R.id.delete_product).isVisible = state.existingId > 0
    }

    // While loading, this shows the progress bar, hides the option rows and returns early, leaving
    // the previous rows untouched. Otherwise it replaces all rows with one row per option
    // category.
    private fun renderProductOptions(options: List<ProductOptionCategoryDisplayModel>, isLoading: Boolean) {

        if (isLoading) {
            product_option_progress_bar.show()
            variation_group.hide()
            return
        }

        variation_group.show()
        product_option_progress_bar.hide()

        // The call-to-action text differs between having no options and having some.
        view_all_variations.setText(if (options.isEmpty()) R.string.product_variation_cta else R.string.manage_all_product_options)

        // Rows from the previous render are found through the flow's referenced ids and removed.
        // Without this, rows would pile up on every state change.
        variation_flow.referencedIds.forEach {
            product_variation_container.findViewById<View>(it).let {
                product_variation_container.removeView(it)
            }
        }

        val viewIds = arrayListOf<Int>()

        options.forEach {

            val row = layoutInflater.inflate(R.layout.row_customisation_category_item, product_variation_container, false)

            val title = row.findViewById<TextView>(R.id.cat_title)
            val options = row.findViewById<TextView>(R.id.options)

            title.text = it.name
            // Option names are joined with the default ", " separator, so options Red and Blue
            // show as "Red, Blue".
            options.text = it.options.joinToString { it.name }

            // Each inflated row gets a fresh generated id. The constraint group and flow reference
            // views by id, and rows inflated from one layout would otherwise share the same id.
            row.id = View.generateViewId()
            product_variation_container.addView(row)
            viewIds.add(row.id)
        }

        // The group, which controls visibility, and the flow, which controls layout, both need the
        // new ids. The flow's list is also what the next render uses to remove these rows.
        variation_group.referencedIds = viewIds.toIntArray()
        variation_flow.referencedIds = viewIds.toIntArray()
    }


    // Navigation-style events are forwarded to the activity as ActivityActions. Dialog events are
    // shown here, and the user's answers go back to the view model as UIEvents.
    override fun onVMEvent(event: EditProductViewModel.VmEvent) {
        when(event) {
            is EditProductViewModel.VmEvent.CloseWithEdit -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.CloseWithEdit(event.productModel))
            }
            is EditProductViewModel.VmEvent.CloseWithDelete -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.CloseWithDelete(event.productModel))
            }
            is EditProductViewModel.VmEvent.JustClose -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.JustClose)
            }
            is EditProductViewModel.VmEvent.ShowProductCustomisations -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenCustomisationList(event.existing))
            }
            is EditProductViewModel.VmEvent.OpenCategorySelection -> {
                // Only category ids are sent to the selection screen, not the full category
                // models.
                val event = ProductCommunicateViewModel.ActivityAction.OpenSelectCategories(event.existing.map { it.id })
                productCommunicateViewModel.nextActivityAction(event)
            }
            is EditProductViewModel.VmEvent.OpenEditDescription -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenEditDescription(event.existingDescriptionHtml))
            }
            is EditProductViewModel.VmEvent.OpenPickImage -> {
                pickImage(true)
            }
            is EditProductViewModel.VmEvent.OpenImagePreview -> {
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenImagePreview(event.images, event.position))
            }
            is EditProductViewModel.VmEvent.AskBeforeClose -> {
                // Choosing save sends the current field text so unsaved edits are included;
                // declining sends AskDialogCancelClick.
                showConfirmSaveDialog { shouldSave ->
                    if (shouldSave) {
                        nextUIEvent(EditProductViewModel.UIEvent.AskDialogSaveClicked(product_name_field.text, product_price_field.text))
                    } else {
                        nextUIEvent(EditProductViewModel.UIEvent.AskDialogCancelClick)
                    }
                }
            }
            is EditProductViewModel.VmEvent.AskBeforeDelete -> {
                // Confirming sends ConfirmDeleteClicked; the delete itself is triggered only by
                // that event.
                showOkCancelAlertDialog(
                        ErrorDialogType.CONFIRM_DELETE,
                        my_toolbar.context.resources.getString(R.string.delete_confirmation),
                        my_toolbar.context.resources.getString(R.string.ok)
                ) {
                    nextUIEvent(EditProductViewModel.UIEvent.ConfirmDeleteClicked)
                }
            }
            is EditProductViewModel.VmEvent.ShowError -> {
                showOkAlertDialog(
                        my_toolbar.context.resources.getString(event.errorResourceString),
                        my_toolbar.context.resources.getString(R.string.ok)
                )
            }
            is EditProductViewModel.VmEvent.ShowSubscriptionMessage -> {
                // The subscription message resource is used as a format string, filled with
                // event.numberLimit.
                showSubscriptionDialog(parent_container, String.format(
                        my_toolbar.context.resources.getString(event.message),
                        event.numberLimit
                )
                )
            }
            is EditProductViewModel.VmEvent.ShowYoutubeLinkError -> {
                showOkAlertDialog(
                        my_toolbar.context.resources.getString(R.string.invalid_youtube_link_message),
                        my_toolbar.context.resources.getString(R.string.ok)
                ) {
                    // After the error is dismissed, the rejected link is sent back with the
                    // dismissal event.
                    nextUIEvent(EditProductViewModel.UIEvent.YoutubeLinkErrorDismissed(event.link))
                }
            }
            is EditProductViewModel.VmEvent.ShowYoutubeLinkDialog -> {
                showYoutubeLinkDialog(event.existingLink)
            }
        }
    }

    // The cropped image uri and scaled bitmap go to the view model together with the current name
    // and price text.
    override fun imageCropResponse(uri: Uri, originalUri: Uri, scaledDownBitmap: Bitmap) {
        super.imageCropResponse(uri, originalUri, scaledDownBitmap)

        nextUIEvent(EditProductViewModel.UIEvent.AddProductImage(uri, scaledDownBitmap, product_name_field.text, product_price_field.text))
    }

    // Returning true consumes the back press. Whether and how to close is decided by the view
    // model through events such as AskBeforeClose or JustClose.
    override fun onBackPress(): Boolean {
        nextUIEvent(EditProductViewModel.UIEvent.OnBackPress(product_name_field.text, product_price_field.text))
        return true
    }

    // Exposes the base fragment's compositeDisposable to the processing-handler interfaces this
    // class implements.
    override fun disposable(): CompositeDisposable {
        return compositeDisposable
    }

    // Results from screens opened via the shared model come back here, each paired with the
    // current field text. The empty else branch ignores any other FragmentAction.
    override fun onFragmentAction(action: ProductCommunicateViewModel.FragmentAction) {
        when(action) {
            is ProductCommunicateViewModel.FragmentAction.CustomisationListUpdated -> {
                nextUIEvent(EditProductViewModel.UIEvent.CustomisationListUpdated(product_name_field.text, product_price_field.text, action.list))
            }
            is ProductCommunicateViewModel.FragmentAction.CategoriesSelected -> {
                nextUIEvent(EditProductViewModel.UIEvent.CategoriesUpdated(product_name_field.text, product_price_field.text, action.categories))
            }
            is ProductCommunicateViewModel.FragmentAction.DescriptionUpdated -> {
                nextUIEvent(EditProductViewModel.UIEvent.DescriptionUpdated(product_name_field.text, product_price_field.text, action.htmlText, action.pureText))
            }
            else -> {}
        }
    }

    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {

        // 123: result of the rearrange screen
        if (requestCode == ImageRearrangeFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // When the extras or the "items" list are absent, orEmpty yields an empty list, so
            // RearrangeDone is still sent, with zero items.
            val items = data?.extras?.getParcelableArrayList<com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeModel>("items").orEmpty()

            nextUIEvent(EditProductViewModel.UIEvent.RearrangeDone(items, product_name_field.text, product_price_field.text))
        }
    }

    // saving_layout is the one overlay shared by both processing styles; each hide method simply
    // hides it.
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun onProcessingPercentageEvent(messageResource: Int, percentageStr: String) {
        saving_layout.show()
        // The percentage string is placed into the uploading_progress format, so "42" replaces its
        // placeholder.
        val formattedStr = String.format(resources.getString(R.string.uploading_progress), percentageStr)

        saving_layout.setText(formattedStr)
    }

    override fun hidePercentageProcessing() {
        saving_layout.hide()
    }


    // The dialog is prefilled with existingText when there is one. Whatever is entered is passed
    // unchecked to the view model as YoutubeLinkEntered.
    private fun showYoutubeLinkDialog(existingText: String?) {

        saving_layout.context.showEditTextDialog(message = saving_layout.context.resources.getString(R.string.enter_youtube_label),
                positiveText = saving_layout.context.resources.getString(R.string.ok),
                titleText = saving_layout.context.resources.getString(R.string.enter_youtube_title),
                existingText = existingText,
                doneClick = {

                    nextUIEvent(EditProductViewModel.UIEvent.YoutubeLinkEntered(it))

                })

    }


    private fun showPickUploadTypeDialog() {

        // The index chosen in the bottom sheet selects the action: 0 adds an image and 1 adds a
        // YouTube link. Any other index is ignored.
        val operationChecker = { type: Int ->
            when (type) {
                0 -> {
                    nextUIEvent(EditProductViewModel.UIEvent.AddImageClick)
                }
                1 -> {
                    nextUIEvent(EditProductViewModel.UIEvent.AddYoutubeClick)
                }
                else -> {
                    // do nothing
                }
            }
        }

        // The order of this list must match the indexes handled by operationChecker above.
        // Reordering it without updating those branches would swap the actions.
        val list = listOf(resources.getString(R.string.gallery_type_image),
                resources.getString(R.string.gallery_type_youtube_video))
        ListBottomSheetDialog(saving_layout.context,
                list,
                resources.getString(R.string.add_to_product_type_message),
                operationChecker).show()

    }

}
