/*
 * Loads the business type list once, keeps it as the unfiltered source, and publishes filtered or
 * re-marked versions of it through businessTypes. Filtering and selection work on the same model
 * objects, so a selection flag set through one list shows in the other. Each selection also fires
 * returnData once with the picked model.
 */
package com.obdatro.bayaandroid.features.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.repositories.StaticListRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.nonNullValue
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class BusinessTypeViewModel constructor(sharedPreferenceUtils: SharedPreferenceUtils,
                                        staticRepo: StaticListRepository,
                                        private val analyticsUtils: AnalyticsUtils,
                                        private val currentType: BusinessTypeModel? = null)
    : BaseViewModel(sharedPreferenceUtils) {

    val businessTypes = MutableLiveData<List<BusinessTypeModel>>()
    val returnData = SingleLiveEvent<BusinessTypeModel>()

    /**
     * Holds the full loaded list, and every filter starts from it. It stays empty until loading
     * completes, so filtering before then yields an empty list.
     */
    private val originalList: MutableList<BusinessTypeModel> = arrayListOf()

    class Factory(private val sharedPreferenceUtils: SharedPreferenceUtils,
                  private val staticListRepo: StaticListRepository,
                  private val analyticsUtils: AnalyticsUtils,
                  private val currentType: BusinessTypeModel? = null
    ) : ViewModelProvider.Factory {
        // Ignores modelClass and always builds BusinessTypeViewModel, so the unchecked cast holds
        // only when that class is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T
                = BusinessTypeViewModel(sharedPreferenceUtils, staticListRepo, analyticsUtils, currentType) as T
    }

    init {
        // Load the business types, marking the currently chosen one as selected
        viewModelCatchingScope({
            staticRepo.getBusinessTypes().map {
                // Matching is by id, so the passed-in model does not have to be the same instance
                // as the loaded one.
                if (it.id == currentType?.id) {
                    it.selected = true
                }
                it
            }.toMutableList().let {
                // postValue delivers the list to the main thread asynchronously, and originalList
                // is then filled with the same objects.
                businessTypes.postValue(it)
                originalList.addAll(it)
            }
        })
    }

    fun filterBusinessTypes(text: String) {
        val newList: MutableList<BusinessTypeModel> = mutableListOf()

        originalList.forEach {
            // The match is case-sensitive and an empty text matches everything. For example,
            // "Shop" matches "Coffee Shop" but not "coffee shop".
            if (it.name.contains(text)) {
                newList.add(it)
            }
        }

        // Assigning value must happen on the main thread, which is where the search field's
        // listener calls this.
        businessTypes.value = newList
    }

    fun selectBusinessType(idx: Int) {
        businessTypes.nonNullValue { types ->
            originalList.forEach { it.selected = false }
            // Clearing flags on originalList also clears the shown items, since both lists hold
            // the same objects. idx counts within the shown list: with 3 of 10 items shown, idx 1
            // is the second visible item.
            types[idx].selected = true
            // Re-emits the same list so the adapter redraws the new selection mark.
            businessTypes.value = types

            val returnModel = types[idx]
            // Fires once, and the fragment responds by returning this model and finishing.
            returnData.postValue(returnModel)
        }
    }
}
