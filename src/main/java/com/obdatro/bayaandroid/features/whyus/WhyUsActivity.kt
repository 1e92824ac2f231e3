/*
 * Hosts the why-us list and swaps in the add/edit form when activity actions arrive from
 * WhyUsCommunicateViewModel. onCreate keeps the keyboard hidden, adds WhyUsFragment on first
 * creation and subscribes to the view model. Each action is routed in onActivityAction. ShowEdit
 * opens the form prefilled, ShowAdd opens it empty, and CloseEdit pops the back stack.
 */
package com.obdatro.bayaandroid.features.whyus

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class WhyUsActivity : Hilt_WhyUsActivity(), CommunicationActivity<WhyUsCommunicateViewModel.ActivityAction> {

    /**
     * Scoped to this activity, so WhyUsAddDialogFragment's activityViewModels() gets this same
     * instance.
     */
    private val communicateViewModel: WhyUsCommunicateViewModel by viewModels()

    override fun onActivityAction(action: WhyUsCommunicateViewModel.ActivityAction) {
        when (action) {
            is WhyUsCommunicateViewModel.ActivityAction.ShowEdit ->
                openAddWhyUsFragment(action.title, action.subtitle, action.id)
            is WhyUsCommunicateViewModel.ActivityAction.ShowAdd ->
                openAddWhyUsFragment()
            is WhyUsCommunicateViewModel.ActivityAction.CloseEdit ->
                supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNoKeyboard(true)
        if (savedInstanceState == null) {
            addFragment(WhyUsFragment(), intent.extras)
        }
        // Runs on every creation, including recreation, unlike the fragment add above.
        subscribeActivityAction(communicateViewModel)
    }

    /**
     * Null arguments are left out of the bundle. For example, ShowEdit with id 7 stores the title,
     * subtitle and 7. ShowAdd stores nothing, so the form reads id 0 and saves as a new entry.
     */
    private fun openAddWhyUsFragment(title: String? = null, subtitle: String? = null, id: Int? = null) {
        val fragment = WhyUsAddDialogFragment()
        val bundle = Bundle()

        title?.let { bundle.putString(WhyUsAddDialogFragment.WHY_US_TITLE, it) }
        subtitle?.let { bundle.putString(WhyUsAddDialogFragment.WHY_US_SUBTITLE, it) }
        id?.let { bundle.putInt(WhyUsAddDialogFragment.WHY_US_ID, it) }

        addFragment(fragment, bundle, true)
    }

    /**
     * true keeps the soft keyboard hidden when this screen opens.
     */
    private fun setNoKeyboard(noKeyboard: Boolean) {
        // Passing false leaves the window's soft input mode as it was.
        if (noKeyboard) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
