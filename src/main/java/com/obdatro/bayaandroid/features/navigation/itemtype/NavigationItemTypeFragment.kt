/*
 * Shows a list of navigation item types and passes the user's choice on to the host activity. Row
 * taps become ItemTapped UI events carrying the row position. The view model answers either with a
 * new state, whose list goes into the adapter, or with an event that this fragment turns into an
 * action on the activity-scoped communicate view model. The RecyclerView gets its adapter in
 * onViewCreated and loses it in onDestroyView.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NavigationItemTypeFragment :
    Hilt_NavigationItemTypeFragment<NavigationItemTypeViewModel.State, NavigationItemTypeViewModel.VmEvent, NavigationItemTypeViewModel.UIEvent>() {

    override val vm: BaseViewModel<NavigationItemTypeViewModel.State, NavigationItemTypeViewModel.VmEvent, NavigationItemTypeViewModel.UIEvent>
        get() = viewModel

    private val viewModel: NavigationItemTypeViewModel by viewModels()
    /**
     * Scoped to the activity rather than the fragment, so actions posted here can be observed
     * outside this fragment.
     */
    private val communicateViewModel: NavigationCommunicateViewModel by activityViewModels()
    /**
     * Receives the tapped row's layout position, not an item, and forwards it unchanged inside
     * ItemTapped.
     */
    private val clickListener = { it: Int ->
        nextUIEvent(NavigationItemTypeViewModel.UIEvent.ItemTapped(it))
    }
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val listAdapter = NavigationItemTypeRecyclerAdapter(clickListener)

    override fun onVMStateChange(state: NavigationItemTypeViewModel.State) {
        // submitList diffs the new list against the current one with ItemTypeDiffCallback and
        // updates only the rows that changed.
        listAdapter.submitList(state.list)
    }

    override fun onVMEvent(event: NavigationItemTypeViewModel.VmEvent) {
        // Only these two event types produce an activity action; any other event is ignored.
        if (event is NavigationItemTypeViewModel.VmEvent.GoToPickNavigationItemId) {
            communicateViewModel.nextActivityAction(
                NavigationCommunicateViewModel.ActivityAction.PickNavigationItemId(event.type)
            )
        } else if (event is NavigationItemTypeViewModel.VmEvent.TypeSelected) {
            // The second argument is always null on this direct-selection path.
            communicateViewModel.nextActivityAction(
                NavigationCommunicateViewModel.ActivityAction.NavigationItemTypeSelected(
                    event.type, null
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_navigation_type_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.my_toolbar)
        toolbar.enableBack()
        val navigationTypeList = requireView().findViewById<RecyclerView>(R.id.navigation_type_list_recycler)
        navigationTypeList.linearLayoutManager()
        navigationTypeList.adapter = listAdapter
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view goes lets the RecyclerView drop its rows, which the
        // fragment-held adapter would otherwise keep referenced.
        view?.findViewById<RecyclerView>(R.id.navigation_type_list_recycler)?.adapter = null
        super.onDestroyView()
    }
}
