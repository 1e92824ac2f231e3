/*
 * Wraps the category endpoints for one business. Each public suspend method creates a service from
 * retrofitClient.retrofit with create(ServerCalls::class.java), gets the user token through
 * getToken, and passes its arguments to the matching ServerCalls method. Some methods first wrap
 * their arguments in a request model. The class keeps no state beyond its two injected
 * collaborators. With no stored token, getToken throws before any request is made.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.models.CategoryAddRequestModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.models.CategoryResponseModel
import com.obdatro.bayaandroid.models.ProductResponseModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class CategoryRepository(private val retrofitClient: RetrofitClient, private val userUtil: UserUtil) {
    suspend fun getCategories(businessId: Long): CategoryResponseModel {
        return retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .getCategories(getToken(), businessId)
    }

    /**
     * Packs the fields into a CategoryModel for the request body, and also sends categoryId and
     * businessId as separate arguments; any result of the call is discarded.
     */
    suspend fun updateCategory(categoryId: Int, title: String, description: String?, image: String?, businessId: Long) {
        val categoryModel = CategoryModel(categoryId, title, description, image, businessId)
        retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .updateCategory(getToken(), categoryModel, businessId, categoryId)
    }

    /**
     * Unlike updateCategory, title may be null here; the caller receives the CategoryModel
     * returned by the server call.
     */
    suspend fun addCategory(businessId: Long, title: String?, description: String?, image: String?): CategoryModel {
        val categoryAddRequestModel = CategoryAddRequestModel(businessId, title, description, image)
        return retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .addCategory(getToken(), categoryAddRequestModel, businessId)
    }

    suspend fun getCategoryProducts(businessId: Long, categoryId: Long): ProductResponseModel {
        return retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .getCategoryProducts(getToken(), businessId, categoryId)
    }

    suspend fun removeCategory(businessId: Long, categoryId: Int) {
        retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .removeCategory(getToken(), businessId, categoryId)
    }

    /**
     * The ids are wrapped as given, so the list order is exactly the sequence sent.
     */
    suspend fun updateCategorySequence(businessId: Long, sequence: List<Long>) {
        val updateSequenceRequestModel = UpdateSequenceRequestModel(sequence)
        retrofitClient.retrofit
            .create(ServerCalls::class.java)
            .updateCategorySequence(getToken(), updateSequenceRequestModel, businessId)
    }

    /**
     * Throws IllegalArgumentException when userUtil has no token, so every public method fails
     * before reaching the network.
     */
    private suspend fun getToken(): String {
        return userUtil.getUserTokenSuspend() ?: throw java.lang.IllegalArgumentException(
            "token should not be null"
        )
    }
}
