/*
 * Edits a single product category: it shows the category's name, description, image and products,
 * and turns save, delete, back and image-crop actions into UI events for CategoryEditViewModel.
 * The category arrives as a Parcelable argument under UPDATING_CATEGORY. When it is present, the
 * edit view model is initialised and a CategoryProductsViewModel is built to list the category's
 * products. Observers turn view-model output into the toolbar title, the options menu, error
 * dialogs and a saving indicator. Close events are forwarded as actions to the activity-scoped
 * ProductCommunicateViewModel.
 */
package com.obdatro.bayaandroid.features.categories

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders

import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.features.products.AllProductsRecyclerAdapter
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.setTextIfNotNull
import com.obdatro.bayaandroid.utils.show

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Provider

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_category_products.view.*

@AndroidEntryPoint(BaseFragment::class)
class CategoryProductsFragment: Hilt_CategoryProductsFragment(), AllProductsRecyclerAdapter.AllProductOnClickListener {

    // Created in onViewCreated and fed by the category products observer, which replaces its list
    // on every emission.
    lateinit var adapter: AllProductsRecyclerAdapter

    // Switches the toolbar title between add and edit mode and refreshes the options menu
    private var hasOptionMenu by Delegates.observable(false) { _, _, newValue ->
        requireView().my_toolbar.title = requireView().my_toolbar.context.resources.getString(if (newValue) R.string.edit_category_title else R.string.add_category_title)
        // Rebuilding the menu makes onCreateOptionsMenu run again, so the delete menu appears as
        // soon as this flag turns true; the setter calls requireView, so it must only be assigned
        // while the view exists.
        activity?.invalidateOptionsMenu()
    }

    // Injected as a Provider, so the business id is read when setupCatProducts runs rather than
    // when the fragment is injected.
    @Inject
    lateinit var businessAndWebId: Provider<BusinessAndWebId>

    @Inject
    lateinit var catRepo: CategoryRepository

    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils

    // Only initialised by setupCatProducts, which runs only when a category argument is present;
    // reading it without one throws UninitializedPropertyAccessException.
    private lateinit var viewModel: CategoryProductsViewModel
    // Scoped to the activity, so the close actions sent here reach the hosting activity and any
    // other fragment sharing it.
    private val productCommunicateViewModel: ProductCommunicateViewModel by activityViewModels()
    private val allCatModel: CategoryEditViewModel by viewModels()

    companion object {
        const val UPDATING_CATEGORY = "UPDATING_CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { requireView().my_toolbar.setAsActionbarWithHome(it) }

        // With no category argument, nothing is initialised: the form stays empty and no products
        // are loaded.
        arguments?.getParcelable<CategoryModel>(UPDATING_CATEGORY)?.let {category ->
            allCatModel.onUIEvent(CategoryEditViewModel.UIEvent.InitialiseCategoryEdit(category))
            setupCatProducts(category.id.toLong())
        }

        adapter = AllProductsRecyclerAdapter(this)
        requireView().category_products_recycler.linearLayoutManager()
        requireView().category_products_recycler.adapter = adapter

        // An emission means a category is being edited: the flag switches the title to edit mode
        // and enables the delete menu, and the image preview is filled only when the model has an
        // image.
        observeData(allCatModel.editingCategory) {model ->
            hasOptionMenu = true
            requireView().category_name_field.setText(model.title)
            requireView().category_description_field.setTextIfNotNull(model.description)
            model.image?.let {
                populateCategoryImage(it)
            }
        }

        observeData(allCatModel.errorResourceLiveData) { msg ->
            showOkAlertDialog(requireView().my_toolbar.context.resources.getString(msg), requireView().my_toolbar.context.resources.getString(R.string.ok))
        }

        // A value of 0 means nothing is in progress and hides the saving layout; any other value
        // is used as a string resource id for its text.
        observeData(allCatModel.processingResourceLiveData) { msg ->
            requireView().saving_layout.conditionalVisible(msg != 0)
            if (msg != 0) {
                requireView().saving_layout.setText(requireView().saving_layout.context.resources.getString(msg))
            }
        }

        // Each close event from the edit view model is mapped one-to-one onto an activity action,
        // leaving the actual closing to the activity.
        observeData(allCatModel.vmEvent) {contentModel ->
            when(contentModel) {
                is CategoryEditViewModel.VMEvent.CloseWithEdit -> {
                    productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithEdit(contentModel.edited))
                }
                is CategoryEditViewModel.VMEvent.CloseWithDelete -> {
                    productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithDelete(contentModel.edited))
                }
                is CategoryEditViewModel.VMEvent.JustCloseCategoryEdit -> {
                    productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.JustCloseEditCategory)
                }
            }
        }

        requireView().save_button.setOnClickListener {
            // Sends the current field contents, read at click time, and then hides the keyboard.
            allCatModel.onUIEvent(CategoryEditViewModel.UIEvent.SaveCat(requireView().category_name_field.text, requireView().category_description_field.text))
            hideKeyboard()
        }

        requireView().add_category_image_btn.setOnClickListener {
            pickImage(true)
        }

    }

    private fun setupCatProducts(catId: Long) {

        val businessId = businessAndWebId.get().businessId
        // The factory is only used the first time; later calls for the same fragment return the
        // view model already stored for it.
        viewModel = ViewModelProviders.of(
            this,
            CategoryProductsViewModel.Factory(businessId,sharedPreferenceUtils,  catId, catRepo)
        )
            .get(CategoryProductsViewModel::class.java)

        observeData(viewModel.categoryProductsLiveData) { contentModel ->
            if (contentModel.products.isNotEmpty()) {
                requireView().category_product_divider.show()
                requireView().cat_products_title.show()
            }
            // Wraps the products in a new ArrayList so the adapter receives a fresh list instance
            // on every emission.
            adapter.submitList(ArrayList(contentModel.products))
        }
    }

    override fun imageCropResponse(
        uri: Uri,
        originalUri: Uri,
        scaledDownBitmap: Bitmap
    ) {
        super.imageCropResponse(uri, originalUri, scaledDownBitmap)
        // The preview uses the cropped file's URI, while the view model gets the scaled-down
        // bitmap; both are skipped if the fragment has no context.
        context?.let {
            populateCategoryImage(uri.toString())
            allCatModel.onUIEvent(CategoryEditViewModel.UIEvent.AddCatImage(scaledDownBitmap))
        }
    }

    private fun populateCategoryImage(url: String) {
        // Once any image is shown, the button label changes from add to change.
        requireView().add_category_image_btn.text = requireView().add_category_image_btn.context.resources.getString(R.string.change_category_image)
        requireView().category_image.loadPic(url)
        requireView().category_image.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete menu is inflated only in edit mode; otherwise the menu stays empty.
        if (hasOptionMenu) {
            inflater.inflate(R.menu.add_product_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_product) {
            allCatModel.onUIEvent(CategoryEditViewModel.UIEvent.DeleteCat)
        }
        // Returns true for every item, so no selection is passed on to the default handling.
        return true
    }

    override fun onItemClick(pos: Int) {

    }

    override fun onBackPress(): Boolean {
        // The back press is reported with the current field texts and marked as handled; any
        // closing then arrives through the vmEvent observer.
        allCatModel.onUIEvent(CategoryEditViewModel.UIEvent.BackPress(requireView().category_name_field.text, requireView().category_description_field.text))
        return true
    }
}
