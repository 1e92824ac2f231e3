/*
 * Logs failures from loading option categories at debug level. The singleton object is the
 * function value exposed through the top-level property.
 */
package com.obdatro.bayaandroid.features.products

import timber.log.Timber

internal object OptionCategoriesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d("optionCategories throw $throwable")
    }
}

/**
 * The failure handler EditProductViewModel.loadProductOptionCategories passes with its block.
 */
internal val loadProductOptionCategoriesErrorHandler: (Throwable) -> Unit = OptionCategoriesErrorLogger
