/*
 * Default helper methods for fragments that show a message on every SavingPageLayout that is a
 * direct child of the fragment's root view, or hide those layouts. Layouts nested deeper in the
 * view tree are not reached.
 */
package com.obdatro.bayaandroid.architecture.extensions

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide

interface AutoProcessingHandler {

    fun onProcessingEvent(fragment: BaseFragment, @StringRes messageResource: Int) {
        fragment.view?.apply {
            // The root view must be a ViewGroup or this cast throws, while a null view (none
            // created yet, or already destroyed) skips the loop entirely.
            this as ViewGroup
            for (i in 0 until childCount) {
                (getChildAt(i) as? SavingPageLayout)?.showAndSetText(messageResource)
            }
        }
    }

    fun hideProcessing(fragment: BaseFragment) {
        fragment.view?.apply {
            this as ViewGroup
            for (i in 0 until childCount) {
                (getChildAt(i) as? SavingPageLayout)?.hide()
            }
        }
    }
}
