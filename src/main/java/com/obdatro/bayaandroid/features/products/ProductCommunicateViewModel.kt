/*
 * Defines the two sealed message hierarchies that this view model passes to
 * BaseCommunicationViewModel as its type arguments, ActivityAction first and FragmentAction
 * second. Product, category, description and customisation results each appear in both sets. For
 * example, a category edit can be sent as CloseEditCategoryWithEdit on one side and as
 * CategoryUpdated on the other. Because both classes are sealed, an exhaustive when over either
 * one stops compiling until it handles any newly added subtype.
 */
package com.obdatro.bayaandroid.features.products

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.models.ProductModel

class ProductCommunicateViewModel: BaseCommunicationViewModel<ProductCommunicateViewModel.ActivityAction, ProductCommunicateViewModel.FragmentAction>() {

    /**
     * Object subtypes such as JustClose carry no data and are singletons, while data class
     * subtypes compare equal whenever their fields match.
     */
    sealed class ActivityAction {
        data class CloseWithEdit(val model: ProductModel): ActivityAction()
        data class CloseWithDelete(val model: ProductModel): ActivityAction()
        object JustClose: ActivityAction()
        data class OpenImagePreview(val images: List<ProductImageModelV2>, val index: Int): ActivityAction()
        /**
         * Carries the description both as HTML and as plain text, matching
         * FragmentAction.DescriptionUpdated field for field.
         */
        data class ProductDescriptionUpdated(
            val htmlText: String,
            val pureText: String
        ): ActivityAction()
        data class OpenEditDescription(val existingHtml: String?): ActivityAction()
        /**
         * Takes the current selection as Int ids, whereas CategoriesSelected carries full
         * CategoryModel objects.
         */
        data class OpenSelectCategories(val currentSelectedCats: List<Int>): ActivityAction()
        data class OpenEditCategory(val categoryModel: CategoryModel?): ActivityAction()
        data class CloseEditCategoryWithDelete(val categoryModel: CategoryModel) : ActivityAction()
        data class CloseEditCategoryWithEdit(val categoryModel: CategoryModel) : ActivityAction()
        data class CategoriesSelected(val categories: List<CategoryModel>): ActivityAction()
        object JustCloseEditCategory: ActivityAction()
        object OpenListOfProducts: ActivityAction()
        object OpenListOfCategories: ActivityAction()

        // Customisation
        data class OpenCustomisation(val existing: ProductOptionCategoryDisplayModel? = null): ActivityAction()
        data class OpenCustomisationList(val list: List<ProductOptionCategoryDisplayModel>): ActivityAction()
        object CloseCustomisation : ActivityAction()
        data class SaveCustomisation(
            val customisationId: Int,
            val name: String,
            val options: List<ProductCustomisationOption>
        ): ActivityAction()
        data class CloseCustomisationList(val list: List<ProductOptionCategoryDisplayModel>): ActivityAction()
    }

    sealed class FragmentAction {
        data class ProductDeleted(val product: ProductModel): FragmentAction()
        data class ProductUpdated(val product: ProductModel): FragmentAction()
        data class CategoryUpdated(val category: CategoryModel) : FragmentAction()
        data class CategoryDeleted(val category: CategoryModel) : FragmentAction()
        data class CategoriesSelected(val categories: List<CategoryModel>): FragmentAction()
        data class CustomisationItemUpdated(val updatedItem: ProductOptionCategoryDisplayModel): FragmentAction()
        data class DescriptionUpdated(val htmlText: String, val pureText: String): FragmentAction()
        data class CustomisationListUpdated(val list: List<ProductOptionCategoryDisplayModel>): FragmentAction()
    }

    /**
     * These are compile-time string constants, so each use is inlined as the literal text.
     */
    companion object {
        const val EDITED_PRODUCT = "edited-product"
        const val IS_DELETE = "is-delete"
    }
}
