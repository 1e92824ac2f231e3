/*
 * Hosts the footer editing screens and routes navigation between them through the shared
 * FooterCommunicateViewModel. Fragments send ActivityActions, and onActivityAction either adds a
 * screen or pops the back stack. For results, it then passes the data back to the revealed
 * fragment as a FragmentAction. Each result branch pops before it sends, so the screen underneath
 * is on top again when the data arrives.
 */
package com.obdatro.bayaandroid.features.footer

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.FragmentContainerActivity::class)
class FooterActivity : Hilt_FooterActivity(),
    CommunicationActivity<FooterCommunicateViewModel.ActivityAction> {

    private val footerCommunicateViewModel: FooterCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeActivityAction(footerCommunicateViewModel)

        // On recreation the fragment manager restores its own fragments, so adding FooterFragment
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(FooterFragment())
        }
    }

    override fun onActivityAction(action: FooterCommunicateViewModel.ActivityAction) {
        when (action) {
            is FooterCommunicateViewModel.ActivityAction.CloseEditColumnWithoutSaving -> {
                // Closes the edit screen and sends nothing back, so the list underneath is left
                // unchanged.
                supportFragmentManager.popBackStack()
            }
            is FooterCommunicateViewModel.ActivityAction.SaveFooterColumn -> {
                supportFragmentManager.popBackStack()
                footerCommunicateViewModel.nextFragmentAction(
                    FooterCommunicateViewModel.FragmentAction.SaveFooterColumnToList(
                        action.existingId,
                        action.title,
                        action.navigationMenuModel
                    )
                )
            }
            is FooterCommunicateViewModel.ActivityAction.OpenFooterColumnList -> {
                addFragment(FooterColumnFragment())
            }
            is FooterCommunicateViewModel.ActivityAction.OpenFooterEditColumn -> {
                val fragment = FooterEditColumnFragment()
                val bundle = Bundle()
                // Each key is written only when its value is non-null, so the edit screen opens
                // empty for a new column and prefilled for an existing one.
                action.existingFooterColumnModel?.let {
                    bundle.putParcelable("edit-footer-column-item", it)
                }
                action.existingId?.let {
                    bundle.putLong("edit-footer-column-id", it)
                }
                addFragment(fragment, bundle, true)
            }
            is FooterCommunicateViewModel.ActivityAction.UpdateFooterEntryDisplay -> {
                // Leaves the column list and hands its final list to the footer screen underneath.
                supportFragmentManager.popBackStack()
                footerCommunicateViewModel.nextFragmentAction(
                    FooterCommunicateViewModel.FragmentAction.UpdateFooterEntryDisplayFragment(
                        action.footerColumnList
                    )
                )
            }
        }
    }
}
