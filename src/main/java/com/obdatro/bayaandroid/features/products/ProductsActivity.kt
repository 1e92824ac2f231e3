/*
 * Hosts the products screens and carries out navigation requests that arrive as activity actions
 * from a ProductCommunicateViewModel. onCreate adds ProductsFragment only on a fresh start and
 * forwards the intent extras to it. It then subscribes to the view model, and onActivityAction
 * maps each action to pushing a category or product fragment onto the back stack or popping one.
 * When a category editor closes with a change, or the product editor returns a result, the outcome
 * goes back out as a FragmentAction through the same view model. The view model is obtained with
 * viewModels(), so it is scoped to this activity.
 */
package com.obdatro.bayaandroid.features.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ProductsActivity : Hilt_ProductsActivity(), CommunicationActivity<ProductCommunicateViewModel.ActivityAction> {
    private val productCommunicateViewModel: ProductCommunicateViewModel by viewModels()

    /**
     * Each handled action triggers one fragment transaction; any other action falls into the empty
     * else and is ignored.
     */
    override fun onActivityAction(action: ProductCommunicateViewModel.ActivityAction) {
        when (action) {
            is ProductCommunicateViewModel.ActivityAction.OpenListOfCategories -> addAllCollectionsFragment()
            is ProductCommunicateViewModel.ActivityAction.OpenListOfProducts -> addAllProductsFragment()
            is ProductCommunicateViewModel.ActivityAction.OpenEditCategory -> openCategoryProductsFragment(
                action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithDelete -> closeCategoryProduct(true,
                action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.CloseEditCategoryWithEdit -> closeCategoryProduct(false,
                action.categoryModel)
            is ProductCommunicateViewModel.ActivityAction.JustCloseEditCategory -> supportFragmentManager.popBackStack()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragments it already had, so adding one
        // here again would stack a duplicate ProductsFragment.
        if (savedInstanceState == null) {
            addFragment(ProductsFragment(), intent.extras)
        }
        subscribeActivityAction(productCommunicateViewModel)
    }

    private fun addAllProductsFragment() {
        addFragment(AllProductsFragment(), addToBackStack = true)
    }

    private fun addAllCollectionsFragment() {
        addFragment(AllCategoriesFragment(), addToBackStack = true)
    }

    /**
     * With a null model the fragment still gets a bundle, but one without an UPDATING_CATEGORY
     * key.
     */
    private fun openCategoryProductsFragment(categoryModel: CategoryModel? = null) {
        addFragment(CategoryProductsFragment().apply {
            arguments = Bundle().also {
                if (categoryModel != null) {
                    it.putParcelable("UPDATING_CATEGORY", categoryModel)
                }
            }
        }, addToBackStack = true)
    }

    /**
     * Pops the editor first, then posts CategoryDeleted or CategoryUpdated so the fragment that is
     * now on top can apply the change.
     */
    private fun closeCategoryProduct(isDelete: Boolean, edited: CategoryModel) {
        supportFragmentManager.popBackStack()
        productCommunicateViewModel.nextFragmentAction(if (isDelete) {
            ProductCommunicateViewModel.FragmentAction.CategoryDeleted(edited)
        } else {
            ProductCommunicateViewModel.FragmentAction.CategoryUpdated(edited)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Result of the product edit screen
            if (requestCode == AddProductActivity.ADD_PRODUCT_REQUEST_CODE) {
                // Both values are nullable. is-delete is read untyped and safely cast, so a
                // missing or non-Boolean value becomes null instead of throwing.
                val (isDelete, productModel) =
                    data?.extras?.get("is-delete") as? Boolean to data?.extras?.getParcelable<ProductModel>("edited-product")
                // The lambda receives both values as non-null types. For example, true with a
                // product sends ProductDeleted, and false sends ProductUpdated.
                bothNotNull(isDelete, productModel) { param, edited ->
                    if (param) {
                        productCommunicateViewModel.nextFragmentAction(
                            ProductCommunicateViewModel.FragmentAction.ProductDeleted(edited))
                    } else {
                        productCommunicateViewModel.nextFragmentAction(
                            ProductCommunicateViewModel.FragmentAction.ProductUpdated(edited))
                    }
                }

            }
        }
    }
}
