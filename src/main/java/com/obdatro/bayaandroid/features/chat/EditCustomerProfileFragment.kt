/*
 * Shows a screen for editing a customer's name and passes the saved result on to the chat screens.
 * The save button sends the field's current text to EditCustomerProfileViewModel as a SaveClick
 * event. State updates write the name back into the field, and the processing callbacks show or
 * hide a saving overlay. When the view model reports CustomerProfileUpdated, the new name and id
 * go to the activity-scoped ChatCommunicateViewModel.
 */
package com.obdatro.bayaandroid.features.chat

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel.ChatFragmentAction
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel.EditCustomerProfileState
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel.EditCustomerProfileUIEvent
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel.EditCustomerProfileVmEvent
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class EditCustomerProfileFragment : Hilt_EditCustomerProfileFragment<EditCustomerProfileState, EditCustomerProfileVmEvent, EditCustomerProfileUIEvent>() , ProcessingHandler  {



    /**
     * Overrides the base class's vm property with a view model scoped to this fragment, so it
     * survives configuration changes but not removal of the fragment.
     */
    override val vm: BaseViewModel<EditCustomerProfileState, EditCustomerProfileVmEvent, EditCustomerProfileUIEvent> by viewModels<EditCustomerProfileViewModel>()
    private val communicateViewModel: ChatCommunicateViewModel by activityViewModels()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_edit_customer_profile, container, false)
    }

    /**
     * Calling clear after super removes every item already in the options menu, including any that
     * super added, so this screen's toolbar shows no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.setAsActionbarWithHome(activity as Activity)
        toolbar.setTitle(toolbar.context.resources.getString(R.string.edit_customer_profile))

        view.findViewById<SaveButton>(R.id.save_button).setOnClickListener {

            // The field text is read when the click happens, not when the listener is set, so it
            // carries whatever the user has typed by then.
            nextUIEvent(EditCustomerProfileUIEvent.SaveClick(view.findViewById<EditTextWithIcon>(R.id.customer_name_field).text))

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu, and the menu clearing
        // above would never run.
        setHasOptionsMenu(true)
    }


    override fun hideProcessing() {
        // requireView throws IllegalStateException when the fragment has no view, so this and the
        // callbacks below must run while the view exists.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()

    }
    override fun onVMStateChange(state: EditCustomerProfileState) {
        // Replaces whatever is in the field with the state's name, for example the name read from
        // the bundle when the screen opens.
        requireView().findViewById<EditTextWithIcon>(R.id.customer_name_field).setText(state.customerName)

    }

    override fun onVMEvent(event: EditCustomerProfileVmEvent) {
        when(event) {
             is EditCustomerProfileVmEvent.CustomerProfileUpdated -> {
                 // The fragment forwards the saved name and id to ChatCommunicateViewModel. That
                 // view model comes from activityViewModels(), so the chat screens share it.
                 communicateViewModel.nextFragmentAction(ChatFragmentAction.CustomerDataUpdated(event.name, event.id))

             }
        }


    }

    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        // The overlay is shown first and its text is then set from a string resource id such as
        // R.string.saving.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
    }

    companion object{
        /**
         * These are bundle keys read by EditCustomerProfileViewModel.handleBundleMap, where a
         * missing key becomes an empty string.
         */
        const val CUSTOMER_NAME = "customer-name"
        const val CUSTOMER_ID = "customer-id"
    }
}
