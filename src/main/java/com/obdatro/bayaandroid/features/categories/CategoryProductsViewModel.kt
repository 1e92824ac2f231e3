/*
 * Loads the products of one category of one business as soon as the ViewModel is created and
 * publishes them through categoryProductsLiveData. Factory holds the constructor arguments,
 * because ViewModelProvider cannot pass them itself.
 */
package com.obdatro.bayaandroid.features.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.models.ProductResponseModel
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class CategoryProductsViewModel(private val businessId: Long, sharedPreferenceUtils: SharedPreferenceUtils,
                                private val categoryId: Long, private val categoryRepository: CategoryRepository) :
        BaseViewModel(sharedPreferenceUtils) {

    val categoryProductsLiveData = MutableLiveData<ProductResponseModel>()

    init {
        // Running the request in init fetches once per ViewModel instance. On failure the stack
        // trace is only printed and the LiveData keeps no value.
        viewModelCatchingScope({
            val response = categoryRepository.getCategoryProducts(businessId, categoryId)
            // Setting value rather than calling postValue requires this block to run on the main
            // thread.
            categoryProductsLiveData.value = response
        }, {
            it.printStackTrace()
        })
    }


    class Factory(private val businessId: Long, private val sharedPreferenceUtils: SharedPreferenceUtils,
                  private val categoryId: Long, private val categoryRepo: CategoryRepository)
        : ViewModelProvider.Factory{

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so the factory builds a CategoryProductsViewModel for any
            // request.
            return CategoryProductsViewModel(businessId, sharedPreferenceUtils, categoryId, categoryRepo) as T
        }
    }
}
