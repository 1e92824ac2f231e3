/*
 * A bottom sheet dialog that opens fully expanded and holds views supplied by the caller in its
 * container.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class EmptyBottomSheet(context: Context): BottomSheetDialog(context) {
    init {
        setContentView(R.layout.fragment_empty_dialog)

        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
        // collapsed peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    fun bind(view: View) {
        // Throws if the layout has no bottom_sheet_container; each call appends another view.
        findViewById<LinearLayout>(R.id.bottom_sheet_container)!!.addView(view)
    }
}
