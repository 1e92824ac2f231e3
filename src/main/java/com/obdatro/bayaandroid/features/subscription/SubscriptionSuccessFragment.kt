/*
 * Shows a static screen: it inflates its layout, makes its toolbar the activity's action bar with
 * a cancel icon and the subscriptions title, and makes the done button finish the hosting
 * activity.
 */
package com.obdatro.bayaandroid.features.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SubscriptionSuccessFragment : Hilt_SubscriptionSuccessFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subscription_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.setAsActionbarWithHome(activity)
        // This runs after setAsActionbarWithHome, so this drawable overrides any navigation icon
        // set before it.
        toolbar.setNavigationIcon(R.drawable.ic_cancel_brown)
        toolbar.title = toolbar.resources.getString(R.string.subscriptions_title)

        requireView().findViewById<GeneralActionButton>(R.id.done).apply {
            setOnClickListener {
                // activity is nullable once the fragment is detached, so a late click skips finish
                // instead of throwing.
                activity?.finish()
            }
        }
    }
}
