/*
 * Fills the action screen for one block: it inflates its layout, makes the toolbar the activity's
 * action bar with a home button, and titles it from its arguments, which it reads under keys that
 * ActionActivity defines.
 */
package com.obdatro.bayaandroid.features.action

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_action_list.view.*
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ActionListFragment : Hilt_ActionListFragment() {

    @Inject
    lateinit var router: Router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_action_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbar_layout.setAsActionbarWithHome(activity as Activity)
        // If arguments exist but lack TITLE, the title is an empty string; if there are no
        // arguments at all, it is null.
        requireView().toolbar_layout.title = arguments?.getString(ActionActivity.TITLE, "")

        requireView().edit_content_button.setOnClickListener {
            arguments?.getString(ActionActivity.BLOCK_KEY)
        }

        requireView().edit_design_button.setOnClickListener {
            arguments?.getString(ActionActivity.BLOCK_KEY)
        }
    }
}
