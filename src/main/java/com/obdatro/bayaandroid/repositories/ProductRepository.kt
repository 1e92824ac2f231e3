/*
 * Wraps the product endpoints of the ServerCalls Retrofit interface for use from coroutines. Each
 * method creates a ServerCalls service from the shared Retrofit instance and reads the user token
 * through UserUtil. If that token is null, the method throws IllegalArgumentException before any
 * request is made. Otherwise it packs its arguments into a request model where the endpoint takes
 * one, and returns the endpoint's result unchanged. The class holds no state beyond its two
 * injected dependencies, so its methods can be called in any order.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.ProductCategoryRequestModel
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryResponse
import com.obdatro.bayaandroid.data.models.ProductOptionSingleCategoryResponse
import com.obdatro.bayaandroid.models.AddProductRequestModel
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.models.ProductResponseModel
import com.obdatro.bayaandroid.models.ProductUpdateImageModel
import com.obdatro.bayaandroid.models.UpdateProductRequestModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil
import timber.log.Timber

class ProductRepository(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) {
    /**
     * The token lookup runs inside the argument list, so a null token throws before getProducts is
     * ever invoked.
     */
    suspend fun getProducts(businessId: Long): ProductResponseModel {
        return retrofitClient.retrofit.create(ServerCalls::class.java)
            .getProducts(userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null"), businessId)
    }

    /**
     * Every nullable argument is copied into UpdateProductRequestModel in the same order as the
     * parameters, so reordering the parameters means reordering the constructor call too.
     */
    suspend fun updateProduct(businessId: Long, productId: Long, productName: String?, productPrice: String?, productDescription: String?, images: List<ProductUpdateImageModel>?, categories: List<Int>?, optionCategories: List<ProductOptionCategoryDisplayModel>?): ProductModel {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // The debug log is written only after a non-null token has been obtained, so a failed
        // token lookup leaves no log line.
        Timber.d("updating product api")

        val requestModel =
            UpdateProductRequestModel(businessId, productId, productName, productPrice, productDescription, images, categories, optionCategories)
        return request.updateProduct(token, requestModel)
    }

    /**
     * Mirrors updateProduct without a productId; the model receives the remaining seven values in
     * parameter order.
     */
    suspend fun addProduct(businessId: Long, productName: String?, productPrice: String?, productDescription: String?, images: List<ProductUpdateImageModel>?, categories: List<Int>?, optionCategories: List<ProductOptionCategoryDisplayModel>?): ProductModel {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")

        val requestModel =
            AddProductRequestModel(businessId, productName, productPrice, productDescription, images, categories, optionCategories)
        return request.addProduct(token, requestModel)
    }

    suspend fun removeProduct(productId: Long, businessId: Long) {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")

        // The endpoint takes productId before businessId, matching this method's own parameter
        // order.
        request.removeProduct(token, productId, businessId)
    }

    suspend fun getProductOptionCategories(productId: Long, businessId: Long): ProductOptionCategoryResponse {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")


        // The method's parameters are (productId, businessId) but the call passes businessId
        // first, so the two Long values must keep this swapped order when either signature
        // changes.
        return request.getProductOptionCategories(token, businessId, productId)
    }

    suspend fun updateProductOptionCategory(businessId: Long, productId: Long, id: Int?, name: String?, options: List<ProductCustomisationOption>?): ProductOptionSingleCategoryResponse {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")

        // ProductCategoryRequestModel takes name before id, the reverse of this method's parameter
        // order.
        val requestModel = ProductCategoryRequestModel(name, id, options)
        return request.updateProductOptionCategory(token, businessId, productId, requestModel)
    }

    suspend fun updateProductSequence(businessId: Long, sequence: List<Long>?) {
        val request = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")

        val requestModel = UpdateSequenceRequestModel(sequence)
        // The request body comes before businessId in this call, unlike the other endpoints, which
        // put their ids first.
        request.updateProductSequence(token, requestModel, businessId)
    }


}
