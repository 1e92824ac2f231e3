/*
 * Runs a screen for editing one product customisation, made up of a name and a list of options.
 * Every user action, such as typing the name, adding or deleting an option, saving or pressing
 * back, becomes a UI event for the screen's view model. State coming back from the view model sets
 * whether save is enabled, the name field and the option list. View model events either pass the
 * result to the activity-scoped communicate view model or ask the user whether to save first.
 */
package com.obdatro.bayaandroid.features.products.customisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.data.models.ProductCustomisationOption
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel.ProductCustomisationState
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel.ProductCustomisationUIEvent
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel.ProductCustomisationVmEvent
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint

const val CUSTOMISATION_EDITING_ITEM = "editing-item"

@AndroidEntryPoint(BaseFragment::class)
class ProductCustomisationFragment :
    Hilt_ProductCustomisationFragment<ProductCustomisationState, ProductCustomisationVmEvent, ProductCustomisationUIEvent>() {
    /**
     * Scoped to the hosting activity, so the save or close action reaches it through this shared
     * instance rather than through this fragment's own view model.
     */
    private val communicateViewModel: ProductCommunicateViewModel by activityViewModels()
    override val vm: BaseViewModel<ProductCustomisationState, ProductCustomisationVmEvent, ProductCustomisationUIEvent>
        by viewModels<ProductCustomisationViewModel>()

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var concatAdapter: ConcatAdapter

    override fun onVMEvent(event: ProductCustomisationVmEvent) {
        // CloseScreen hands the saved id, name and options to the activity, while
        // CloseScreenNoChange only asks it to close.
        when (event) {
            is ProductCustomisationVmEvent.CloseScreen -> communicateViewModel.nextActivityAction(ActivityAction.SaveCustomisation(event.customisationId, event.name, event.options))
            is ProductCustomisationVmEvent.CloseScreenNoChange -> communicateViewModel.nextActivityAction(ActivityAction.CloseCustomisation)
            is ProductCustomisationVmEvent.AskSave -> {
                // The dialog reports true for confirm, which sends the field's text and the
                // adapter's current options, and false for cancel.
                showConfirmSaveDialog {
                    if (it) {
                        val name = requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).text
                        val options = listAdapter.currentList
                        nextUIEvent(ProductCustomisationUIEvent.ConfirmSaveClick(name, options))
                    } else {
                        nextUIEvent(ProductCustomisationUIEvent.ConfirmSaveCancel)
                    }
                }
            }
        }
    }

    override fun onVMStateChange(state: ProductCustomisationState) {
        // Index 0 relies on the menu inflated in onCreateView holding the save item first.
        requireView().findViewById<Toolbar>(R.id.my_toolbar).menu.getItem(0).isEnabled = state.isSaveEnabled
        // The field is written only when its text differs from the title, so a state that just
        // echoes the user's typing leaves the field as it is.
        if (requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).text != state.title) {
            requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).text = state.title
        }
        listAdapter.submitList(state.options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = inflater.inflate(R.layout.fragment_product_customisation, container, false)
        with(parent.findViewById<Toolbar>(R.id.my_toolbar)) {
            inflateMenuWithListener(R.menu.product_customisation_menu) {
                val name = requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).text
                val options = listAdapter.currentList
                nextUIEvent(ProductCustomisationUIEvent.SaveProductCustomisation(name, options))
            }
        }
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<Toolbar>(R.id.my_toolbar)) {
            this.enableBack()
        }

        // The parent is given only so the layout params resolve; with attachToRoot false the row
        // is hosted by the adapter instead.
        val addNewRowView = layoutInflater.inflate(
            R.layout.row_add_new_customisation_option,
            requireView().findViewById<CoordinatorLayout>(R.id.parent),
            false
        )
        // The add row comes first, so it sits above the options, and every option's position in
        // the combined adapter is one higher than in listAdapter.
        concatAdapter = ConcatAdapter(SingleItemRecyclerAdapter(addNewRowView), listAdapter)

        with(requireView().findViewById<RecyclerView>(R.id.options_recycler)) {
            this.linearLayoutManager()
            adapter = concatAdapter

        }
        addNewRowView.setOnClickListener {
            // Skipped when the fragment has no activity, so no dialog is shown then.
            activity?.let { activity ->
                CustomisationOptionDialogFragment.showAddCustomisationDialog(activity) { result ->
                    nextUIEvent(ProductCustomisationUIEvent.AddNewOption(result))
                }
            }
        }

        requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).textChange {
            // The text is read back from the view, not from the callback.
            nextUIEvent(ProductCustomisationUIEvent.OptionNameChange(requireView().findViewById<EditTextWithIcon>(R.id.customisation_name).text))
        }
    }

    override fun onBackPress(): Boolean {
        nextUIEvent(ProductCustomisationUIEvent.OnBackPress)
        // Returns true after forwarding; closing is left to the view model's CloseScreen or
        // CloseScreenNoChange events.
        return true
    }

    // Tapping an option row does nothing; only deletion is handled.
    private val clickListener: (ProductCustomisationOption) -> Unit = {
    }

    /**
     * Sends only the option's id; the view model removes it and pushes a new list through
     * onVMStateChange.
     */
    private val deleteClickListener: (ProductCustomisationOption) -> Unit = {
        nextUIEvent(ProductCustomisationUIEvent.DeleteOption(it.id))
    }

    /**
     * Property initializers run in declaration order, so both listeners above must stay declared
     * before this line or the adapter would receive null.
     */
    private val listAdapter = ProductCustomisationOptionListAdapter(clickListener, deleteClickListener)
}
