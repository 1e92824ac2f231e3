/*
 * Backs a screen that creates, updates or deletes one category. The view sends UIEvents to
 * onUIEvent, and results come back through editingCategory and the one-shot vmEvent. A chosen
 * bitmap waits in pendingUploadBitmap until the next save, which uploads it first and then saves
 * from the upload callback. Saving creates a category while editingCategory is empty and updates
 * it otherwise. A successful create stores the new category there, so later saves on the same
 * screen become updates.
 */
package com.obdatro.bayaandroid.features.categories

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import kotlinx.coroutines.flow.collect

class CategoryEditViewModel(
    businessAndWebId: BusinessAndWebId,
    sharedPreferenceUtils: SharedPreferenceUtils,

    private val catRepository: CategoryRepository,
    private val imageUploadManager: ImageUploadManager,
    private val analyticsUtils: AnalyticsUtils
) : BaseViewModel(sharedPreferenceUtils) {

    /**
     * Cleared only inside the upload callback, which runs only when the upload returns at least
     * one URL. After a failed or empty upload the bitmap stays pending and the next save uploads
     * it again.
     */
    private var pendingUploadBitmap: Bitmap? = null

    private val businessId = businessAndWebId.businessId
    val editingCategory = MutableLiveData<CategoryModel>()

    val vmEvent = SingleLiveEvent<VMEvent>()

    fun onUIEvent(uiEvent: UIEvent) {
        when(uiEvent) {
            is UIEvent.InitialiseCategoryEdit -> editingCategory.postValue(uiEvent.categoryModel)
            is UIEvent.SaveCat -> saveCategory(uiEvent.title, uiEvent.description)
            is UIEvent.DeleteCat -> removeCategory()
            is UIEvent.AddCatImage -> addCategoryImage(uiEvent.bitmap)
            is UIEvent.BackPress -> {
                // Closing returns the current category when one is loaded or saved, so the caller
                // can refresh it. Otherwise it closes with no payload.
                vmEvent.postValue(editingCategory.value?.let { VMEvent.CloseWithEdit(it) }
                    ?: VMEvent.JustCloseCategoryEdit)
            }
        }
    }

    private fun saveCategory(title: String, description: String?) {
        // A title of only whitespace, such as "  ", trims to empty and gets the error message with
        // nothing saved. A valid title is passed on untrimmed, while the description is trimmed.
        if (title.trim().isEmpty()) {
            errorResourceLiveData.postValue(R.string.category_name_not_empty)
            return
        }

        val normalizedDescription = description?.trim()

        // Create versus update depends only on whether editingCategory holds a value, not on the
        // title or description.
        if(editingCategory.value == null) {
            addCategory(title, normalizedDescription)
        } else {
            updateCategory(title, normalizedDescription)
        }
    }

    private fun addCategory(title: String, description: String?) {
        analyticsUtils.logEvent(AnalyticsEvents.CategorySaveEvent(name=title))

        if(pendingUploadBitmap == null) {
            addCategoryBase(title, description, null)
            return
        }

        // The save waits for the upload, and the first uploaded URL becomes the new category's
        // image.
        uploadImageToGcs {
            pendingUploadBitmap = null
            addCategoryBase(title, description, it)
        }
    }

    private fun addCategoryBase(title: String, description: String?, imageString: String?) {
        processingResourceLiveData.postValue(com.obdatro.bayaandroid.R.string.saving)

        viewModelCatchingScope({
            val cat =
                catRepository.addCategory(businessId, title, description, imageString)

            hideProcessing()
            // Storing the created category here makes the next SaveCat take the update path.
            editingCategory.value = cat

        }) {
            hideProcessing()
            it.printStackTrace()
        }
    }

    private fun updateCategory(title: String, description: String?) {
        if(pendingUploadBitmap == null) {
            updateCategoryBase(title, description)
            return
        }

        uploadImageToGcs {
            pendingUploadBitmap = null
            updateCategoryBase(title, description)
        }
    }

    private fun updateCategoryBase(title: String, description: String?) {
        bothNotNull(editingCategory.value, businessId) { cat, busId ->
            val image = cat.image
            val id = cat.id

            analyticsUtils.logEvent(AnalyticsEvents.CategoryUpdateEvent(name = title, id = id))
            processingResourceLiveData.postValue(com.obdatro.bayaandroid.R.string.saving)

            viewModelCatchingScope({
                catRepository.updateCategory(id, title, description, image, busId)

                // The screen's model is rebuilt from the submitted values instead of being read
                // back from the repository.
                val newCat = CategoryModel(id, title, description, image)

                hideProcessing()
                editingCategory.value = newCat
            }) {
                hideProcessing()
                it.printStackTrace()
            }
        }
    }

    private fun uploadImageToGcs(func: (String) -> Unit) {
        if(pendingUploadBitmap == null) {
            return
        }

        processingResourceLiveData.postValue(
            R.string.dinosaur_uploading_pictures_message
        )

        viewModelCatchingScope({
            // Uploads a one-element list and ignores progress emissions; only the final isDone
            // emission is acted on.
            imageUploadManager.uploadImageFlow(arrayListOf(pendingUploadBitmap!!)).collect {
                if (it.isDone) {
                    // Set synchronously so the follow-up update reads the uploaded image
                    editingCategory.value?.takeIf { _ -> it.urlList.isNotEmpty() }?.let { cat ->
                        editingCategory.value = cat.copy(image = it.urlList.firstOrNull())
                    }
                    // With no URLs the indicator is hidden, nothing is saved and the bitmap stays
                    // pending.
                    if (it.urlList.size > 0) {
                        func(it.urlList.first())
                    } else {
                        hideProcessing()
                    }
                }
            }
        }) {
            // Upload errors hide the indicator and are printed, and no save runs.
            hideProcessing()
            it.printStackTrace()
        }
    }

    private fun removeCategory() {
        // Delete runs only when a category is loaded, so on a new, unsaved category it does
        // nothing.
        bothNotNull(businessId, editingCategory.value) { busId, currCat ->
            processingResourceLiveData.postValue(R.string.deleting)

            viewModelCatchingScope({
                catRepository.removeCategory(busId, currCat.id)
                hideProcessing()
                // Reads editingCategory again rather than using currCat, and throws if it was
                // cleared while the removal ran.
                vmEvent.postValue(VMEvent.CloseWithDelete(requireNotNull(editingCategory.value)))
            })
        }
    }

    private fun addCategoryImage(bitmap: Bitmap) {
        // Only staged here; nothing uploads until the next save.
        pendingUploadBitmap = bitmap
    }

    sealed class UIEvent {
        data class SaveCat(val title: String, val description: String) : UIEvent()
        object DeleteCat : UIEvent()
        data class BackPress(val title: String, val description: String) : UIEvent()
        data class AddCatImage(val bitmap: Bitmap): UIEvent()
        data class InitialiseCategoryEdit(val categoryModel: CategoryModel): UIEvent()
    }

    sealed class VMEvent {
        object JustCloseCategoryEdit: VMEvent()
        data class CloseWithEdit(val edited: CategoryModel): VMEvent()
        data class CloseWithDelete(val edited: CategoryModel): VMEvent()
    }
}
