/*
 * Shows the list of navigation menus and turns taps on the FAB, list rows, select button and
 * premium banner into UI events for NavigationViewModel. Each State the view model emits is
 * rendered by onVMStateChange. One-off VmEvents become activity actions on the shared
 * NavigationCommunicateViewModel, or become a snackbar or dialog. Actions coming back from the
 * activity arrive through onFragmentAction, and an updated item is passed back to the view model
 * as ItemUpdated. Listeners are wired once per view in onViewCreated, and every onResume sends
 * OnResume.
 */
package com.obdatro.bayaandroid.features.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.AutoProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.GoPremiumBanner
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

const val NAVIGATION_LIST_IS_SELECTABLE = "is-selectable"
const val EXISTING_SELECTED_NAVIGATION_MENU = "existing-navigation-menu"
const val SELECTED_NAVIGATION_MENU = "selected-navigation-menu"


@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class NavigationFragment : Hilt_NavigationFragment<NavigationViewModel.State, NavigationViewModel.VmEvent, NavigationViewModel.UIEvent>(),
    CommunicationFragment<NavigationCommunicateViewModel.FragmentAction>, AutoProcessingHandler {
    /**
     * The view model is scoped to this fragment. The communicator below is scoped to the activity,
     * so the fragment and its host activity share one instance of it.
     */
    override val vm: BaseViewModel<NavigationViewModel.State, NavigationViewModel.VmEvent, NavigationViewModel.UIEvent> by viewModels<NavigationViewModel>()
    private val communicateViewModel: NavigationCommunicateViewModel by activityViewModels()
    /**
     * Row callbacks only forward the tapped id as a UI event. The view model decides what a tap or
     * delete means.
     */
    private val clickListener = { id: Int ->
        nextUIEvent(NavigationViewModel.UIEvent.NavigationItemTapped(id))
    }
    private val deleteListener = { id: Int ->
        nextUIEvent(NavigationViewModel.UIEvent.NavigationItemDeleteTapped(id))
    }
    /**
     * This field lives as long as the fragment instance. When the view is recreated, onViewCreated
     * attaches the same adapter to the new RecyclerView.
     */
    private val navigationListAdapter = AllNavigationMenusRecyclerAdapter(clickListener, deleteListener)

    /**
     * Gives AutoProcessingHandler the base fragment's CompositeDisposable, so both use the same
     * container for their subscriptions.
     */
    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_navigation_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.my_toolbar).enableBack()
        // Registers for actions from the activity-scoped communicator, so they are delivered to
        // onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        view.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            nextUIEvent(NavigationViewModel.UIEvent.CreateClicked)
        }
        view.findViewById<RecyclerView>(R.id.navigation_list_recycler).apply {
            linearLayoutManager()
            adapter = navigationListAdapter
        }
        view.findViewById<GeneralActionButton>(R.id.select_button).setOnClickListener {
            nextUIEvent(NavigationViewModel.UIEvent.SelectClicked)
        }
        view.findViewById<GoPremiumBanner>(R.id.go_premium_banner).setOnClickListener {
            nextUIEvent(NavigationViewModel.UIEvent.SubscriptionBannerClicked)
        }
    }

    /**
     * Sent on every resume, including a return from another screen, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        nextUIEvent(NavigationViewModel.UIEvent.OnResume)
    }

    /**
     * Only NavigationItemUpdated is acted on. Any other action is ignored here.
     */
    override fun onFragmentAction(action: NavigationCommunicateViewModel.FragmentAction) {
        if (action is NavigationCommunicateViewModel.FragmentAction.NavigationItemUpdated) {
            nextUIEvent(NavigationViewModel.UIEvent.ItemUpdated(action.navigationMenuModel))
        }
    }

    /**
     * Visibility rules: the banner shows only outside selection mode and when the state asks for
     * it, and the FAB shows only outside selection mode. The select button shows only in selection
     * mode with data. For example, a selectable DataState hides the banner and FAB and shows the
     * select button. A non-selectable state with shouldShowSubscriptionBanner shows the banner and
     * FAB and hides the select button.
     */
    override fun onVMStateChange(state: NavigationViewModel.State) {
        requireView().let {
            it.findViewById<GoPremiumBanner>(R.id.go_premium_banner).conditionalVisible(!state.isSelectable && state.shouldShowSubscriptionBanner)
            // Set before any submitList below, so the adapter already holds the current mode when
            // the new list arrives.
            navigationListAdapter.isItemSelectable = state.isSelectable
            it.findViewById<FloatingActionButton>(R.id.fab).conditionalVisible(!state.isSelectable)
            it.findViewById<GeneralActionButton>(R.id.select_button).conditionalVisible(state.isSelectable && state is NavigationViewModel.State.DataState)
            // NoResultState shows the empty view and empties the list. Other states change nothing
            // here.
            when (state) {
                is NavigationViewModel.State.DataState -> {
                    it.findViewById<NoResultView>(R.id.no_result_view).hide()
                    navigationListAdapter.submitList(state.list)
                }
                is NavigationViewModel.State.NoResultState -> {
                    it.findViewById<NoResultView>(R.id.no_result_view).show()
                    navigationListAdapter.submitList(emptyList())
                }
                else -> {
                }
            }
        }
    }

    override fun onVMEvent(event: NavigationViewModel.VmEvent) {
        // Create and edit open the same activity action. Create passes null, while edit passes the
        // existing page's model.
        when (event) {
            is NavigationViewModel.VmEvent.OpenCreate -> communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.OpenCreateNavigation(null))
            is NavigationViewModel.VmEvent.OpenEditPage -> communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.OpenCreateNavigation(event.page.model))
            is NavigationViewModel.VmEvent.ShowPickItemPrompt -> {
                val parentContainer = requireView().findViewById<ConstraintLayout>(R.id.parent_container)
                // The OK action runs an empty callback, so it triggers nothing in the view model.
                showSnack(parentContainer, "Please pick a menu", parentContainer.context.resources.getString(R.string.ok)) {
                }
            }
            is NavigationViewModel.VmEvent.SelectMenu -> {
                communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.MenuSelected(event.selectedMenu))
            }
            is NavigationViewModel.VmEvent.AskConfirmDeletion -> {
                val parentContainer = requireView().findViewById<ConstraintLayout>(R.id.parent_container)
                // Deletion reaches the view model only if the user confirms. The index is taken
                // from the event that asked for confirmation.
                showOkCancelAlertDialog(BaseFragment.ErrorDialogType.GENERIC_DIALOG, parentContainer.context.resources.getString(R.string.delete_confirmation), parentContainer.context.getString(R.string.yes)) {
                    nextUIEvent(NavigationViewModel.UIEvent.ConfirmDeletion(event.index))
                }
            }
            is NavigationViewModel.VmEvent.ShowSubscriptionDialog -> {
                // The banner view is passed to the dialog, and its context supplies the message
                // text.
                val banner = requireView().findViewById<GoPremiumBanner>(R.id.go_premium_banner)
                showSubscriptionDialog(banner, banner.context.resources.getString(R.string.naviation_menu_subscription_popup))
            }
        }
    }
}
