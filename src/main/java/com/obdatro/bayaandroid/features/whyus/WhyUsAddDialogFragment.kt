/*
 * A form for adding or editing a why-us entry's title and subtitle. onViewCreated sets up the
 * toolbar, opens the keyboard on the title field and prefills both fields from the arguments. It
 * also wires the save button. On save it picks SaveEdit when a nonzero id was passed and SaveAdd
 * otherwise, then hides the keyboard. It posts that fragment action, and then CloseEdit, on the
 * activity-scoped WhyUsCommunicateViewModel so WhyUsActivity pops the form.
 */
package com.obdatro.bayaandroid.features.whyus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WhyUsAddDialogFragment : Hilt_WhyUsAddDialogFragment() {

    /**
     * Activity scope shares this instance with WhyUsActivity, which handles CloseEdit.
     */
    private val communicateViewModel: WhyUsCommunicateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_whyus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(activity)
        requireView().findViewById<EditTextWithIcon>(R.id.title_edit).showEditTextKeyboard()
        arguments?.let { bundle ->
            val title: String? = bundle.getString(WHY_US_TITLE, null)
            val subtitle: String? = bundle.getString(WHY_US_SUBTITLE, null)

            title?.let { requireView().findViewById<EditTextWithIcon>(R.id.title_edit).setText(title) }
            subtitle?.let { requireView().findViewById<EditTextWithIcon>(R.id.subtitle_edit).setText(subtitle) }
        }
        requireView().findViewById<SaveButton>(R.id.save_reason_btn).setOnClickListener {
            // Read at click time, so the user's edits are what get saved.
            val title = requireView().findViewById<EditTextWithIcon>(R.id.title_edit).text
            val subtitle = requireView().findViewById<EditTextWithIcon>(R.id.subtitle_edit).text
            // An id of 0 means a new entry is being added
            val id = arguments?.getInt(WHY_US_ID, 0)
            // Null arguments give a null id and also lead to SaveAdd. An id of 7 gives
            // SaveEdit(title, subtitle, 7).
            val action = if (id != null && id != 0) WhyUsCommunicateViewModel.FragmentAction.SaveEdit(title, subtitle, id)
                         else WhyUsCommunicateViewModel.FragmentAction.SaveAdd(title, subtitle)

            // Hidden before closing so the keyboard is not left open once the form is popped.
            hideKeyboard()
            communicateViewModel.nextFragmentAction(action)
            communicateViewModel.nextActivityAction(WhyUsCommunicateViewModel.ActivityAction.CloseEdit)

        }
    }

    override fun onBackPress(): Boolean {
        hideKeyboard()
        return false
    }

    /**
     * Bundle keys that WhyUsActivity uses when opening the form and that onViewCreated reads back.
     */
    companion object {
        const val WHY_US_TITLE = "bundle-why-us-title"
        const val WHY_US_SUBTITLE = "bundle-why-us-subtitle"
        const val WHY_US_ID = "bundle-why-us-id"
    }
}
