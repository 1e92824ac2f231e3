/*
 * Hosts the updates list and adds the edit screen on top of it when asked. It subscribes to
 * activity actions from the shared view model and routes each one in onActivityAction to open or
 * close the edit fragment, passing any update to edit in the fragment's arguments.
 */
package com.obdatro.bayaandroid.features.updates

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class UpdatesActivity : Hilt_UpdatesActivity(), CommunicationActivity<UpdateCommunicateViewModel.UpdateActivityAction> {
    /**
     * Created along with the activity, but only added to the container on a fresh start.
     */
    private val updatesFragment = UpdatesFragment()
    private val communicateViewModel by viewModels<UpdateCommunicateViewModel>()

    override fun onActivityAction(action: UpdateCommunicateViewModel.UpdateActivityAction) {
        when (action) {
            is UpdateCommunicateViewModel.UpdateActivityAction.OpenEditUpdate -> {
                openEditUpdateFragment(action.model)
            }
            is UpdateCommunicateViewModel.UpdateActivityAction.OpenAddUpdate -> {
                openEditUpdateFragment()
            }
            is UpdateCommunicateViewModel.UpdateActivityAction.CloseEditUpdate -> {
                closeEditUpdateFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores its own fragments, so adding the list again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(updatesFragment, intent.extras)
        }
        subscribeActivityAction(communicateViewModel)
    }

    private fun openEditUpdateFragment(editItem: BusinessUpdateModel? = null) {
        val bundle = Bundle()
        // Add requests arrive with null and leave the arguments empty, so only edits store the
        // model under this key.
        if (editItem != null) {
            bundle.putParcelable("EDIT_UPDATE_OBJECT", editItem)
        }
        addFragment(UpdateEditFragment().also { it.arguments = bundle }, null, true)
    }

    /**
     * Does nothing unless a fragment tagged with the edit fragment's simple class name exists, and
     * then pops the top back-stack entry.
     */
    private fun closeEditUpdateFragment() {
        val fragmentManager = supportFragmentManager
        // Close the fragment on the back stack
        fragmentManager.findFragmentByTag(UpdateEditFragment::class.java.simpleName)
            ?.let { fragmentManager.popBackStack() }
    }
}
