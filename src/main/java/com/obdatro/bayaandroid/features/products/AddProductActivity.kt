/*
 * Runs the add and edit product flow as a stack of fragments and routes their navigation requests
 * through a ProductCommunicateViewModel. Fragments post ActivityActions, and onActivityAction
 * handles each one in one of three ways. It finishes the activity with a result, or pushes a new
 * fragment with its input packed into a Bundle. Otherwise it pops the top fragment and posts a
 * FragmentAction back through the same view model to carry the outcome. The initial fragments are
 * added only on first creation, but the action subscription is made on every creation.
 */
package com.obdatro.bayaandroid.features.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment
import com.obdatro.bayaandroid.features.categories.SelectCategoriesFragment
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationFragment
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListFragment
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditFragment
import com.obdatro.bayaandroid.models.CategoryModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class AddProductActivity : Hilt_AddProductActivity(),
    CommunicationActivity<ProductCommunicateViewModel.ActivityAction> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both starting fragments are added only on first creation; after recreation the fragment
        // manager restores them. EditProductFragment is added after ProductsFragment and receives
        // the launching intent's extras as its arguments.
        if (savedInstanceState == null) {
            this.addFragment(ProductsFragment())

            val editProductFragment = EditProductFragment()
            val extras = intent.extras
            editProductFragment.arguments = extras
            addFragment(editProductFragment, null, false)
        }
        // This sits outside the null check so that a recreated activity still receives actions.
        subscribeActivityAction(productCommunicateViewModel)
    }

    /**
     * Handles actions in three groups: the Close actions finish the activity, the Open actions
     * push a screen, and the rest pop a screen and report back through nextFragmentAction.
     */
    override fun onActivityAction(action: ProductCommunicateViewModel.ActivityAction) {
        when (action) {
            is ProductCommunicateViewModel.ActivityAction.CloseWithDelete -> {
                // The caller reads the outcome from "edited-product" and "is-delete"; the delete
                // and edit results differ only in that flag.
                val bundle = Bundle().apply {
                    putParcelable("edited-product", action.model)
                    putBoolean("is-delete", true)
                }

                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is ProductCommunicateViewModel.ActivityAction.CloseWithEdit -> {
                val bundle = Bundle().apply {
                    putParcelable("edited-product", action.model)
                    putBoolean("is-delete", false)
                }

                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is ProductCommunicateViewModel.ActivityAction.JustClose -> {
                // No intent is attached, so the caller gets RESULT_CANCELED with no data.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            is ProductCommunicateViewModel.ActivityAction.OpenImagePreview -> openProductImagesFragment(action.images, action.index)
            is ProductCommunicateViewModel.ActivityAction.OpenEditDescription -> addEditProductDescriptionFragment(action.existingHtml)
            is ProductCommunicateViewModel.ActivityAction.OpenSelectCategories -> openSelectCategoryFragment(action.currentSelectedCats)
            is ProductCommunicateViewModel.ActivityAction.OpenEditCategory -> openCategoryProductsFragment(action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithDelete -> closeCategoryProduct(true, action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithEdit -> closeCategoryProduct(false, action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.CategoriesSelected -> closeSelectCategoryFragment(action.categories)
            is ProductCommunicateViewModel.ActivityAction.JustCloseEditCategory -> supportFragmentManager.popBackStack()
            is ProductCommunicateViewModel.ActivityAction.ProductDescriptionUpdated -> {
                // Pops the description editor first, then hands both the HTML and the plain text
                // to the fragments as a DescriptionUpdated action.
                supportFragmentManager.popBackStack()
                productCommunicateViewModel.nextFragmentAction(
                    ProductCommunicateViewModel.FragmentAction.DescriptionUpdated(action.htmlText, action.pureText)
                )
            }
            is ProductCommunicateViewModel.ActivityAction.OpenCustomisation -> openProductCustomisationFragment(action.existing)
            is ProductCommunicateViewModel.ActivityAction.OpenCustomisationList -> openProductCustomisationListFragment(action.list)
            is ProductCommunicateViewModel.ActivityAction.CloseCustomisation -> closeProductCustomisationFragment()
            is ProductCommunicateViewModel.ActivityAction.SaveCustomisation -> {
                // The saved id, name and options are rebuilt into one display model before being
                // posted back.
                closeProductCustomisationFragment()
                productCommunicateViewModel.nextFragmentAction(
                    ProductCommunicateViewModel.FragmentAction.CustomisationItemUpdated(
                        ProductOptionCategoryDisplayModel(action.customisationId, action.name, action.options)
                    )
                )
            }
            is ProductCommunicateViewModel.ActivityAction.CloseCustomisationList -> {
                supportFragmentManager.popBackStack()
                productCommunicateViewModel.nextFragmentAction(
                    ProductCommunicateViewModel.FragmentAction.CustomisationListUpdated(action.list)
                )
            }
            else -> {}
        }
    }

    private fun openProductImagesFragment(list: List<ProductImageModelV2>, currIndex: Int) {
        val bundle = Bundle().apply {
            // putParcelableArrayList needs an ArrayList, so the incoming list is copied into one.
            putParcelableArrayList("PREVIEW_IMAGES", ArrayList(list))
            putInt("CURRENT_IMAGE", currIndex)
        }

        val fragment = ProductImagePreviewFragment()
        fragment.arguments = bundle

        addFragment(fragment, null, true)
    }

    /**
     * Unlike the other openers, this one passes the bundle to addFragment instead of setting it as
     * arguments. When existing is null, the "existing-content" key is simply absent.
     */
    private fun addEditProductDescriptionFragment(existing: String?) {
        val fragment = ProductDescriptionEditFragment()
        val bundle = Bundle().apply {
            if (existing != null) {
                putString("existing-content", existing)
            }
        }

        addFragment(fragment, bundle, true)
    }

    private fun openSelectCategoryFragment(currentSelectedCats: List<Int>) {
        val bundle = Bundle().apply {
            putBoolean("bundle_is_select_cat", true)
            // The ids are copied because putIntegerArrayList accepts only an ArrayList.
            putIntegerArrayList("SELECTED_CATS", ArrayList(currentSelectedCats))
        }

        val fragment = SelectCategoriesFragment()
        fragment.arguments = bundle

        addFragment(fragment, null, true)
    }

    /**
     * With no category, the "UPDATING_CATEGORY" key is left out and the fragment gets an empty
     * bundle.
     */
    private fun openCategoryProductsFragment(cat: CategoryModel? = null) {
        val categoryProductsFragment = CategoryProductsFragment()
        val bundle = Bundle().apply {
            if (cat != null) {
                putParcelable("UPDATING_CATEGORY", cat)
            }
        }
        categoryProductsFragment.arguments = bundle
        addFragment(categoryProductsFragment, null, true)
    }

    /**
     * With no option, the "editing-item" key is left out and the fragment gets an empty bundle.
     */
    private fun openProductCustomisationFragment(option: ProductOptionCategoryDisplayModel?) {
        val fragment = ProductCustomisationFragment()
        val bundle = Bundle().apply {
            if (option != null) {
                putParcelable("editing-item", option)
            }
        }
        fragment.arguments = bundle
        addFragment(fragment, null, true)
    }

    private fun openProductCustomisationListFragment(list: List<ProductOptionCategoryDisplayModel>) {
        val fragment = ProductCustomisationListFragment()
        val bundle = Bundle().apply {
            // The list is stored as a parcelable array, not an ArrayList, so the reading side has
            // to use the array getter for this key.
            putParcelableArray("existing-product-customisation-list", list.toTypedArray())
        }
        fragment.arguments = bundle
        addFragment(fragment, null, true)
    }

    /**
     * Pops the category selector and then posts the chosen categories back as CategoriesSelected.
     */
    private fun closeSelectCategoryFragment(selectedCategories: List<CategoryModel>) {
        supportFragmentManager.popBackStack()
        productCommunicateViewModel.nextFragmentAction(
            ProductCommunicateViewModel.FragmentAction.CategoriesSelected(selectedCategories)
        )
    }

    /**
     * One pop serves both outcomes; isDelete only decides whether CategoryDeleted or
     * CategoryUpdated is posted.
     */
    private fun closeCategoryProduct(isDelete: Boolean, edited: CategoryModel) {
        supportFragmentManager.popBackStack()

        productCommunicateViewModel.nextFragmentAction(
            if (isDelete) {
                ProductCommunicateViewModel.FragmentAction.CategoryDeleted(edited)
            } else {
                ProductCommunicateViewModel.FragmentAction.CategoryUpdated(edited)
            }
        )
    }

    /**
     * Called by both CloseCustomisation and SaveCustomisation; only SaveCustomisation posts an
     * update afterwards.
     */
    private fun closeProductCustomisationFragment() {
        supportFragmentManager.popBackStack()
    }

    /**
     * viewModels() creates this lazily on first access, so its place after the methods that use it
     * does not matter. It must not be read before the activity is attached. The same instance is
     * both subscribed to in onCreate and used to post FragmentActions.
     */
    private val productCommunicateViewModel: ProductCommunicateViewModel by viewModels()

    companion object {
        const val ADD_PRODUCT_REQUEST_CODE = 432
    }
}
