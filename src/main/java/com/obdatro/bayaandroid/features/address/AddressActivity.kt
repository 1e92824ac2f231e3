/*
 * Hosts the address screens in one activity and passes messages between them through a shared view
 * model. On creation it subscribes to PickAddressActivityAction values from
 * PickAddressCommunicateViewModel and, on a first launch only, adds AddressFragment.
 * onActivityAction turns each action into a fragment push, a back-stack pop or an operating-hours
 * dialog. When a dialog reports a result, it is sent back to the fragments as a
 * PickAddressFragmentAction through the same view model. Activity results are handed on to the
 * last fragment in the fragment manager.
 */
package com.obdatro.bayaandroid.features.address

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.features.address.PickAddressCommunicateViewModel.PickAddressActivityAction
import com.obdatro.bayaandroid.features.address.PickAddressCommunicateViewModel.PickAddressFragmentAction
import com.obdatro.bayaandroid.features.operating.OperatingAddDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class AddressActivity : Hilt_AddressActivity(), CommunicationActivity<PickAddressActivityAction> {

    /**
     * A new instance is built with every activity instance, but it is only attached on a first
     * launch; after recreation the fragment manager restores its own copy instead.
     */
    private val fragment = AddressFragment()
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and carries
     * messages in both directions.
     */
    private val communicateViewModel: PickAddressCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so actions keep reaching onActivityAction
        // after a configuration change.
        subscribeActivityAction(communicateViewModel)
        // A non-null bundle means the fragment manager already restored AddressFragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // fragments.last() throws NoSuchElementException when no fragment is attached, and while a
        // dialog is showing the dialog may be the last entry.
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the top-most fragment
        supportFragmentManager.fragments.last().onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityAction(action: PickAddressActivityAction) {
        when (action) {
            is PickAddressActivityAction.OpenEditAddress -> {
                val editAddressFragment = PickAddressFragment()
                val bundle = Bundle()
                // Edit mode passes the existing address under this key; OpenAddAddress passes a
                // null bundle, so the same fragment class starts with no place.
                bundle.putParcelable("pick-loc-existing-place", action.address)
                addFragment(editAddressFragment, bundle, true)
            }
            is PickAddressActivityAction.OpenAddAddress -> {
                val addAddressFragment = PickAddressFragment()
                addFragment(addAddressFragment, null, true)
            }

            is PickAddressActivityAction.CloseEditAddress -> {
                // popBackStack is asynchronous, so the top entry is removed on a later frame, not
                // before this call returns.
                supportFragmentManager.popBackStack()
            }

            is PickAddressActivityAction.EditOperating -> {
                val operatingAddFragment =
                    OperatingAddDialogFragment.newInstance(action.existingModel)
                // The add and edit dialogs both use this tag, so only one tag has to be looked up
                // to find either dialog.
                operatingAddFragment.show(
                    supportFragmentManager,
                    "add_operating_fragment"
                )
            }

            is PickAddressActivityAction.AddOperating -> {
                val operatingAddFragment =
                    OperatingAddDialogFragment.newInstance()
                operatingAddFragment.show(
                    supportFragmentManager,
                    "add_operating_fragment"
                )
            }

            is PickAddressActivityAction.EditOperatingDone -> {
                val id = action.id
                val day = action.dayText
                val endTimeMinute = action.endTimeMinute
                val endTimeHour = action.endTimeHour
                val startTimeHour = action.startTimeHour
                val startTimeMinute = action.startTimeMinute
                val notOperatating = action.isClosed
                // Copies the dialog's values into a fragment action, keeping the entry's id, and
                // passes null for the sixth argument.
                communicateViewModel.nextFragmentAction(
                    PickAddressFragmentAction.EditOperatingDone(
                        startTimeHour, startTimeMinute,
                        endTimeHour, endTimeMinute,
                        day, null,
                        notOperatating, id
                    )
                )
            }

            is PickAddressActivityAction.AddOperatingDone -> {
                val day = action.dayText
                val endTimeMinute = action.endTimeMinute
                val endTimeHour = action.endTimeHour
                val startTimeHour = action.startTimeHour
                val startTimeMinute = action.startTimeMinute
                val notOperatating = action.isClosed
                // Unlike the edit branch, this action carries no id, because the entry is new.
                communicateViewModel.nextFragmentAction(
                    PickAddressFragmentAction.AddOperatingDone(
                        startTimeHour, startTimeMinute,
                        endTimeHour, endTimeMinute,
                        day, null,
                        notOperatating
                    )
                )
            }
        }
    }


}
