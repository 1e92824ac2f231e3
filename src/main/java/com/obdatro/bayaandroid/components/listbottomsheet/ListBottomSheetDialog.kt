/*
 * A bottom sheet that lists strings under a title and reports the tapped row's index to the
 * caller. The constructor sets the layout, opens the sheet fully expanded and builds the adapter.
 * show() then binds the title, layout manager and data each time before displaying the sheet.
 */
package com.obdatro.bayaandroid.components.listbottomsheet

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.BigTitleTextView
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ListBottomSheetDialog constructor(
    context: Context,
    private val list: List<String>,
    private val title: String,
    private val clickListener: (Int) -> Unit
) : BottomSheetDialog(context) {

    private val listAdapter: ListRecyclerAdapter

    init {
        setContentView(R.layout.component_list_bottom_sheet)
        // Skipping the collapsed state means a drag down hides the sheet rather than stopping
        // halfway.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        listAdapter = ListRecyclerAdapter {
            // The sheet closes before the caller's callback runs, so the callback sees it already
            // dismissed.
            dismiss()
            clickListener(it)
        }
    }

    override fun show() {
        // Each !! throws if the layout lacks that id.
        findViewById<BigTitleTextView>(R.id.big_title)!!.text = title
        val recycler = findViewById<RecyclerView>(R.id.list_recycler)!!
        recycler.linearLayoutManager()
        recycler.adapter = listAdapter
        listAdapter.submitList(list)
        super.show()
    }
}
