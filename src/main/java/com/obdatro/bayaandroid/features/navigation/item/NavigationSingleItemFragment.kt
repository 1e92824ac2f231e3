/*
 * Shows a list of items under a toolbar and passes the user's choices on to the hosting activity.
 * State from the fragment's own view model sets the toolbar title, the adapter's list and the
 * empty-result view. A row tap goes back to that view model as a UI event. Its ItemSelected event
 * is then forwarded through the activity-scoped NavigationCommunicateViewModel, which back presses
 * also use.
 */
package com.obdatro.bayaandroid.features.navigation.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel.State
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel.UIEvent
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel.VmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NavigationSingleItemFragment :
    Hilt_NavigationSingleItemFragment<State, VmEvent, UIEvent>(), ProcessingHandler {

    override val vm: BaseViewModel<State, VmEvent, UIEvent> by viewModels<NavigationSingleItemViewModel>()
    /**
     * Scoped to the activity, so every fragment in the same activity gets this instance and the
     * actions sent here reach the activity rather than staying with this screen.
     */
    private val communicateViewModel: NavigationCommunicateViewModel by activityViewModels()
    /**
     * This must stay declared above pagesAdapter. Property initializers run in order, so moving it
     * below would give the adapter a null listener. It sends the tapped row's position, not the
     * item itself.
     */
    private val clickListener: (Int) -> Unit = { nextUIEvent(UIEvent.ItemTapped(it)) }
    private val pagesAdapter = NavigationSingleItemRecyclerAdapter(clickListener)

    /**
     * Uses requireView, so a state that arrives while the view does not exist throws. The empty
     * view is toggled and its text set on every state: an empty items list shows it, and any
     * non-empty list hides it again.
     */
    override fun onVMStateChange(state: State) {
        requireView().findViewById<Toolbar>(R.id.my_toolbar).title =
            requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(state.toolbarTitle)
        pagesAdapter.submitList(state.items)
        requireView().findViewById<NoResultView>(R.id.no_result_view)
            .conditionalVisible(state.items.isEmpty())
        requireView().findViewById<NoResultView>(R.id.no_result_view)
            .setText(state.noResultTextResource)
    }

    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.ItemSelected -> {
                // Passes the type and the inner id value of event.id, not the id wrapper itself.
                communicateViewModel.nextActivityAction(
                    ActivityAction.NavigationItemTypeSelected(
                        event.type,
                        event.id.id
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_navigation_single_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.my_toolbar).enableBack()
        // pagesAdapter is a field, so it outlives the view, and a recreated view is attached to
        // the same adapter and its last submitted list.
        requireView().findViewById<RecyclerView>(R.id.navigation_single_item_recycler).apply {
            linearLayoutManager()
            adapter = pagesAdapter
        }
    }

    override fun onProcessingEvent(@StringRes messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
            .showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Always returns true after asking the shared model to open the type list, with the flag set
     * to true.
     */
    override fun onBackPress(): Boolean {
        communicateViewModel.nextActivityAction(ActivityAction.OpenNavigationItemTypeList(true))
        return true
    }
}
