/*
 * Shows a bottom sheet with two block actions, edit content and edit design, inflated from
 * fragment_block_action. Both click listeners are set in onViewCreated, once the view exists, and
 * they behave the same way: each closes the sheet only when the fragment's arguments hold a string
 * under BLOCK_KEY.
 */
package com.obdatro.bayaandroid.features.build

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.ItemWithIconBorderless
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionListFragment: BottomSheetDialogFragment() {

    companion object {
        /**
         * Argument key whose string value decides whether either button closes the sheet.
         */
        const val BLOCK_KEY = "block_key"

        fun newInstance(): ActionListFragment {
            return ActionListFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_block_action, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ItemWithIconBorderless>(R.id.edit_content_button).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // With no arguments, or no string under BLOCK_KEY, the let block is skipped and
                // the tap leaves the sheet open; newInstance sets no arguments.
                arguments?.getString(BLOCK_KEY)?.let {
                    dismiss()
                }
            }
        })

        requireView().findViewById<ItemWithIconBorderless>(R.id.edit_design_button).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                arguments?.getString(BLOCK_KEY)?.let {
                    dismiss()
                }
            }
        })
    }
}
