/*
 * Shows a bottom sheet with a customer's name and id read from its arguments, and lets the user
 * ask to edit that customer. The edit button closes the sheet and posts OpenEditCustomer to the
 * activity-scoped ChatCommunicateViewModel, so the host activity does the navigation. Callers must
 * set the arguments under CUSTOMER_NAME and CUSTOMER_ID, since newInstance sets none.
 */
package com.obdatro.bayaandroid.features.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class ChatCustomerProfileDialogFragment : Hilt_ChatCustomerProfileDialogFragment() {
    companion object {
        const val CUSTOMER_NAME = "customer-name"
        const val CUSTOMER_ID = "customer-id"

        fun newInstance(): ChatCustomerProfileDialogFragment {
            return ChatCustomerProfileDialogFragment()
        }
    }

    @Inject
    lateinit var router: Router

    /**
     * Resolves to the same instance ChatActivity subscribes to when this sheet is shown from that
     * activity.
     */
    private val chatCommunicateViewModel: ChatCommunicateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_customer_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or empty name falls back to the unknown string. The id below has no fallback
        // and shows blank.
        requireView().findViewById<TextView>(R.id.customer_name_value).text =
            (arguments?.getString(CUSTOMER_NAME) ?: "").ifEmpty {
                requireView().findViewById<TextView>(R.id.customer_name_value).context.resources.getString(R.string.unknown)
            }


        requireView().findViewById<TextView>(R.id.customer_id_value).text =
            (arguments?.getString(CUSTOMER_ID) ?: "")

        requireView().findViewById<GeneralActionButton>(R.id.edit_button).setOnClickListener {
            // Dismisses first, then asks the activity to open the editor. The arguments are read
            // again here, so missing values are sent as empty strings.
            dismiss()
            chatCommunicateViewModel.nextActivityAction(
                ChatCommunicateViewModel.ChatActivityAction.OpenEditCustomer(
                    arguments?.getString(CUSTOMER_NAME) ?: "",
                    arguments?.getString(CUSTOMER_ID) ?: "",
                )
            )
        }
    }
}
