/*
 * Drives the screen that edits one navigation menu: the name field, the item list and the save,
 * add, rearrange and back controls. User input becomes UI events sent with nextUIEvent to the
 * fragment-scoped view model. That view model answers with a full State, which is redrawn each
 * time, and with VmEvents, which are mostly sent to the activity-scoped
 * NavigationCommunicateViewModel as activity actions. Results from other screens come back through
 * the same shared model as fragment actions and are passed on as UI events. The name is read from
 * the text field when a control is used, not taken from State.
 */
package com.obdatro.bayaandroid.features.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.NavigationItemDisplayModel
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.CloseAfterSaving
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.CloseWithoutSaving
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.DeleteItemTapped
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.ItemMoved
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.ItemsRearranged
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.NavigationItemTapped
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.NavigationTypeSelected
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.OnAddNewClick
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.OnBackPress
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.UIEvent.OnSaveNavigation
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel.VmEvent
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.ActivityAction.CloseCreateWithNavigation
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.ActivityAction.CloseCreateWithNothing
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.ActivityAction.GoToNavigationName
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_edit_navigation_item.view.*

/**
 * Screen for creating or editing a navigation menu and its items.
 */

@AndroidEntryPoint(BaseFragment::class)
class AddNavigationFragment :
    Hilt_AddNavigationFragment<AddNavigationViewModel.State, AddNavigationViewModel.VmEvent, AddNavigationViewModel.UIEvent>(),
    ProcessingHandler,
    CommunicationFragment<NavigationCommunicateViewModel.FragmentAction>,
    RearrangeHelperCallback {
    // Scoped to this fragment, so the editing state lasts only as long as this screen; the base
    // class routes its State and VmEvent output into onVMStateChange and onVMEvent.
    override val vm: BaseViewModel<AddNavigationViewModel.State, AddNavigationViewModel.VmEvent, AddNavigationViewModel.UIEvent> by viewModels<AddNavigationViewModel>()
    // Scoped to the activity, so it is shared with the host and sibling screens and carries
    // navigation requests out and item results back in.
    private val communicateViewModel: NavigationCommunicateViewModel by activityViewModels()
    // The adapter reports only the tapped item's id; the view model resolves which item that is.
    private val listener = { id: Int ->
        nextUIEvent(NavigationItemTapped(id))
    }
    private val deleteListener = { id: Int ->
        nextUIEvent(DeleteItemTapped(id))
    }
    // Reads rearrangeHelper only when a drag starts, so the lazy helper already exists because
    // onViewCreated has attached it.
    private val dragStartCallback = { vh: RecyclerView.ViewHolder ->
        rearrangeHelper.startDragging(vh)
    }
    // Lazy because it takes this fragment as its callback, and it is first created when
    // onViewCreated attaches it to the list.
    private val rearrangeHelper by lazy { RecyclerRearrangeHelper(this) }
    // Held as a field, and its isOrdering flag is the single source for the rearrange mode.
    private val listAdapter = AddNavigationMenuItemRecyclerAdapter(listener, deleteListener, dragStartCallback)

    // Each state change fully redraws the screen. For example, a State with id null gets the "add"
    // title, and any non-null id gets the "edit" title.
    override fun onVMStateChange(state: AddNavigationViewModel.State) {
        //set the title of the screen
        val title = if (state.id == null) {
            requireView().my_toolbar.context.resources.getString(R.string.add_menu_title)
        } else {
            requireView().my_toolbar.context.resources.getString(R.string.edit_menu_title)
        }
        requireView().my_toolbar.title = title

        //Set the name of the menu
        requireView().navigation_item_name.setText(state.name ?: "")

        populateNavigationMenuItemList(state.items)
    }

    // A list with no items hides the recycler view, but the list is still submitted so the adapter
    // matches the state.
    private fun populateNavigationMenuItemList(list: List<NavigationItemDisplayModel>) {
        requireView().item_recycler_view.let {
            it.conditionalVisible(list.isNotEmpty())
            listAdapter.submitList(list)
        }
    }

    // Most events become activity actions on the shared model, so the host activity, not this
    // fragment, changes screens or closes.
    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.CloseWithPage -> {
                communicateViewModel.nextActivityAction(
                    CloseCreateWithNavigation(
                        event.navigationMenuModel
                    )
                )
            }
            is VmEvent.CloseWithNothing -> {
                communicateViewModel.nextActivityAction(CloseCreateWithNothing)
            }
            is VmEvent.ShowSaveDialog -> {
                // Only the dialog's yes/no answer is used here: yes saves with the name text as it
                // is now, and no closes without saving.
                showConfirmSaveDialog { shouldSave ->
                    if (shouldSave) {
                        nextUIEvent(CloseAfterSaving(requireView().navigation_item_name.text))
                    } else {
                        nextUIEvent(CloseWithoutSaving)
                    }
                }
            }
            is VmEvent.GoToNavigationNamePage -> {
                communicateViewModel.nextActivityAction(
                    GoToNavigationName(
                        event.id,
                        event.itemTypeId,
                        event.type,
                        event.name
                    )
                )
            }
            is VmEvent.GoToNavigationPageFresh -> {
                // All arguments are null to start a new item rather than edit an existing one.
                communicateViewModel.nextActivityAction(
                    GoToNavigationName(
                        id = null,
                        itemTypeId = null,
                        type = null,
                        prefillName = null
                    )
                )
            }
            is VmEvent.ShowNavigationSubscriptionDialog -> {
                showSubscriptionDialog(
                    requireView().main_container,
                    requireView().main_container.context.resources.getString(R.string.naviation_menu_subscription_popup)
                )
            }
        }
    }

    // Shows the saving overlay with the given string resource, and hideProcessing removes it.
    override fun onProcessingEvent(messageResource: Int) {
        requireView().saving_layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().saving_layout.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_navigation_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any result comes back, so that onFragmentAction receives
        // NavigationItemCompleted.
        subscribeFragmentAction(communicateViewModel)

        requireView().my_toolbar.let {
            it.enableBack()
        }

        requireView().item_recycler_view.let {
            it.linearLayoutManager()
            it.adapter = listAdapter
            // Enables drag-to-reorder, and the helper reports each move through onItemMoved.
            rearrangeHelper.attach(it)
        }

        // Hides the keyboard first, then sends the field's current text, which may differ from the
        // name held in State.
        requireView().save_button.setOnClickListener {
            hideKeyboard()
            nextUIEvent(
                OnSaveNavigation(
                    requireView().navigation_item_name.text
                )
            )
        }

        requireView().add_new_menu_item_button.setOnClickListener {
            nextUIEvent(
                OnAddNewClick(
                    requireView().navigation_item_name.text
                )
            )
        }

        // The same button both enters and leaves ordering mode. When it is tapped while ordering,
        // the adapter's current order is sent before the flag flips. For example, with isOrdering
        // true, ItemsRearranged is sent, isOrdering becomes false, and the label returns to
        // "rearrange".
        requireView().rearrange_button.setOnClickListener {
            if (listAdapter.isOrdering) {
                val list = listAdapter.currentList
                nextUIEvent(ItemsRearranged(list))
            }
            listAdapter.isOrdering = !listAdapter.isOrdering
            setRearrangeButtonState()
        }
    }

    // Keeps the button label in step with isOrdering, so it must be called after each change to
    // the flag.
    private fun setRearrangeButtonState() {
        if (listAdapter.isOrdering) {
            requireView().rearrange_button.text =
                requireView().rearrange_button.context.resources.getString(R.string.done)
        } else {
            requireView().rearrange_button.text =
                requireView().rearrange_button.context.resources.getString(R.string.rearrange)
        }
    }


    // Always consumes the back press and passes the current name, so the view model decides
    // through its events whether to close, close after saving or ask with the save dialog.
    override fun onBackPress(): Boolean {
        hideKeyboard()
        nextUIEvent(OnBackPress(requireView().navigation_item_name.text))
        return true
    }

    // Hands over the base class's CompositeDisposable so subscriptions made for this fragment
    // share its lifetime.
    override fun disposable(): CompositeDisposable {
        return compositeDisposable
    }

    // A finished item from the naming screen is passed on with its editingId, so the view model
    // can tell an edit from a new item.
    override fun onFragmentAction(action: NavigationCommunicateViewModel.FragmentAction) {
        when (action) {
            is NavigationCommunicateViewModel.FragmentAction.NavigationItemCompleted -> {
                nextUIEvent(
                    NavigationTypeSelected(
                        action.editingId,
                        action.name,
                        action.type,
                        action.itemTypeId
                    )
                )
            }
            // Other actions are meant for other screens.
            else -> {}
        }
    }

    // The adapter's list is reordered at once so the drag shows, and the view model receives the
    // same indices. For example, dragging the first of three rows to the end gives ItemMoved(0,
    // 2).
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        listAdapter.moveItem(fromIndex, toIndex)
        nextUIEvent(ItemMoved(fromIndex, toIndex))
    }
}
