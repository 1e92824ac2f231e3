/*
 * Hosts the operating-time screen: on first creation it adds an OperatingTimeFragment given the
 * launching intent's extras, then reacts to actions from the shared communication view model by
 * showing the add dialog. Both actions show the same dialog under one tag and differ only in
 * whether an existing model is passed.
 */
package com.obdatro.bayaandroid.features.operating

import com.obdatro.bayaandroid.FragmentContainerActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class OperatingTimeActivity : Hilt_OperatingTimeActivity(),
    CommunicationActivity<OperatingCommunicationViewModel.OperatingCommunicationActivityAction> {

    /**
     * The viewModels() delegate scopes this to the activity and keeps it across configuration
     * changes.
     */
    private val communicationViewModel: OperatingCommunicationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(OperatingTimeFragment().apply {
                arguments = intent.extras
            })
        }
        // Unlike the fragment add, this subscription runs on every onCreate, recreation included.
        subscribeActivityAction(communicationViewModel)
    }

    override fun onActivityAction(action: OperatingCommunicationViewModel.OperatingCommunicationActivityAction) {
        when (action) {
            is OperatingCommunicationViewModel.OperatingCommunicationActivityAction.EditOperating -> {
                OperatingAddDialogFragment.newInstance(action.existingModel).show(
                    supportFragmentManager,
                    "add_operating_fragment"
                )
            }
            is OperatingCommunicationViewModel.OperatingCommunicationActivityAction.AddOperating -> {
                OperatingAddDialogFragment.newInstance()
                    .show(supportFragmentManager, "add_operating_fragment")
            }
        }
    }

}
