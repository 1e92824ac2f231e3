package com.obdatro.bayaandroid.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every page of a ViewPager2 carousel by horizontalMarginInPx on the left and right, so
 * the neighbouring pages peek in from the sides.
 */
class HorizontalMarginItemDecoration(private val horizontalMarginInPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
