package com.obdatro.bayaandroid.features.products.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.Router
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet in which the user types the name of one new customisation option (e.g. "Large").
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CustomisationOptionDialogFragment : Hilt_CustomisationOptionDialogFragment() {
    companion object {
        private const val TAG = "customisation-option-dialog"

        /**
         * Shows the sheet on the activity; optionAdded gets the typed text, trimmed, when the add
         * button is tapped. Blank text adds nothing.
         */
        fun showAddCustomisationDialog(activity: FragmentActivity, optionAdded: (String) -> Unit) {
            CustomisationOptionDialogFragment().apply {
                this.optionAdded = optionAdded
            }.show(activity.supportFragmentManager, TAG)
        }
    }

    @Inject
    lateinit var router: Router

    /**
     * Held only in memory, so a sheet re-created by the system after process death adds nothing.
     */
    private var optionAdded: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_customisation_option_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<GeneralActionButton>(R.id.add_option_button).setOnClickListener {
            val text = view.findViewById<EditText>(R.id.option_name_field).text.toString().trim()
            if (text.isNotEmpty()) {
                optionAdded?.invoke(text)
                dismiss()
            }
        }
    }
}
