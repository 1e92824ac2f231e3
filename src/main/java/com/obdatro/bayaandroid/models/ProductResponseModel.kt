/*
 * Response holding a product list plus currency suggestion strings.
 */
package com.obdatro.bayaandroid.models

data class ProductResponseModel(
    val products: List<ProductModel>,
    val currencySuggestions: List<String>
)
