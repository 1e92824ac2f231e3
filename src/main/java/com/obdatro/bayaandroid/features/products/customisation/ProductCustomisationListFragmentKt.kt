/*
 * Declares one package-level string constant, EXISTING_PRODUCT_CUSTOMISATION_LIST, that code in
 * this package can use.
 */
package com.obdatro.bayaandroid.features.products.customisation

const val EXISTING_PRODUCT_CUSTOMISATION_LIST = "existing-product-customisation-list"
