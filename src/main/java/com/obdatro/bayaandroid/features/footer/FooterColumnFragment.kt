/*
 * Shows the footer columns of a site as a reorderable list and relays user actions to
 * FooterColumnViewModel as UIEvents. State changes from the view model toggle the first toolbar
 * menu item and the empty view and feed the adapter. VM events that open the column editor or
 * report the list on back are passed to the activity through the activity-scoped
 * FooterCommunicateViewModel. The activity's answer (a saved column) returns through
 * onFragmentAction and goes back to the view model as OnFooterColumnSaved. State and event
 * handlers look up views with requireView, so they rely on the view already existing.
 */
package com.obdatro.bayaandroid.features.footer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.AutoProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.data.models.FooterColumnModel
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel.State
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel.UIEvent
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel.VmEvent
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel.FragmentAction
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

/**
 * Base type parameters tie the fragment to the view model's State, VmEvent and UIEvent types, so
 * the handlers below receive the view model's own sealed classes.
 */
@AndroidEntryPoint(BaseFragment::class)
class FooterColumnFragment : Hilt_FooterColumnFragment<State, VmEvent, UIEvent>(), AutoProcessingHandler,
    RearrangeHelperCallback,
    CommunicationFragment<FragmentAction> {

    /**
     * Scoped to the activity, so the activity and this fragment share one instance to exchange
     * ActivityAction and FragmentAction messages.
     */
    private val communicateViewModel by activityViewModels<FooterCommunicateViewModel>()

    override val vm by viewModels<FooterColumnViewModel>()

    /**
     * The Int the adapter reports is used by the view model as a position in the current list, not
     * as a FooterColumnDisplayModel id.
     */
    private val deleteClick = fun(id: Int) { nextUIEvent(UIEvent.ItemDeleted(id)) }
    private val editClick = fun(id: Int) { nextUIEvent(UIEvent.ItemTapped(id)) }
    private val dragStartCallback = fun(viewHolder: RecyclerView.ViewHolder) {
        rearrangeHelper.startDragging(viewHolder)
    }

    /**
     * Lazy because it takes this fragment as its callback; it is first created when attached to
     * the RecyclerView in onViewCreated.
     */
    private val rearrangeHelper: RecyclerRearrangeHelper by lazy { RecyclerRearrangeHelper(this) }

    /**
     * Built with the fragment rather than with the view, so a recreated view reuses the same
     * adapter, its list and its isOrdering flag.
     */
    private val footerColumnAdapter =
        FooterColumnAdapter(
            deleteClick,
            editClick,
            dragStartCallback
        )

    /**
     * Called by rearrangeHelper while dragging; only the adapter's list changes, and the view
     * model learns the new order when ReorderingDone sends currentList.
     */
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        footerColumnAdapter.moveItem(fromIndex, toIndex)
    }

    /**
     * NoResultState hides the first menu item and shows the empty view but does not clear the
     * adapter, so its last submitted list stays in place behind the empty view.
     */
    override fun onVMStateChange(state: State) {
        when (state) {
            is State.DataState ->  {
                requireView().findViewById<Toolbar>(R.id.my_toolbar).menu.getItem(0).isVisible = true
                requireView().findViewById<NoResultView>(R.id.no_result_view).hide()
                footerColumnAdapter.submitList(state.footerColumns)
            }
            is State.NoResultState -> {
                requireView().findViewById<Toolbar>(R.id.my_toolbar).menu.getItem(0).isVisible = false
                requireView().findViewById<NoResultView>(R.id.no_result_view).show()
            }
            else -> {}
        }
    }

    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.ShowCreateFooterColumnBottomSheet -> {
                showFooterColumnScreen()
            }
            is VmEvent.ShowCreateFooterColumnBottomSheetNavigationMenu -> {
                // Passes the tapped column and its local id so the editor opens in edit mode; the
                // id comes back in SaveFooterColumnToList.
                showFooterColumnScreen(footerColumnModel = event.model.footerColumnModel, existingId = event.model.id)
            }
            is VmEvent.UpdateFooterList -> {
                // Final step of the back path: onBackPress sends OnBackPress, the view model
                // answers with UpdateFooterList, and the plain column models go to the activity.
                communicateViewModel.nextActivityAction(FooterCommunicateViewModel.ActivityAction.UpdateFooterEntryDisplay(event.footerColumns))
            }
            is VmEvent.ShowMaxNumberHit -> {
                requireView().findViewById<Toolbar>(R.id.my_toolbar).run {
                    this.context.run {
                        // The limit the view model sent is formatted into the message, for example
                        // 3 from CreateClick.
                        val text = this.resources.getString(R.string.max_footer_columns_message, event.maxNumber)
                        val buttonText = this.resources.getString(R.string.ok)
                        showOkAlertDialog(text, buttonText)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Both arguments null means a new column; otherwise existingId is the view model's local
     * display id used later to replace that entry.
     */
    private fun showFooterColumnScreen(footerColumnModel: FooterColumnModel? = null, existingId: Long? = null) {
        communicateViewModel.nextActivityAction(
            FooterCommunicateViewModel.ActivityAction.OpenFooterEditColumn(
                existingId,
                footerColumnModel
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_footer_column, container, false)
    }

    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment to receive FragmentAction messages from the shared view model,
        // delivered to onFragmentAction.
        subscribeFragmentAction(communicateViewModel)

        requireView().findViewById<Toolbar>(R.id.my_toolbar).apply {
            inflateMenu(R.menu.footer_column_list_menu)

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // The item toggles ordering: first tap turns it on and shows the "done" title;
                    // the next tap sends ReorderingDone with the adapter's current order, then
                    // turns ordering off and restores "rearrange".
                    R.id.rearrange_footer_column-> {
                        // Leaving ordering mode commits the new order
                        if (footerColumnAdapter.isOrdering) {
                            nextUIEvent(UIEvent.ReorderingDone(footerColumnAdapter.currentList))
                        }
                        handleRearrangeMenuItemClick(menuItem,
                         !footerColumnAdapter.isOrdering)
                    }
                }
                // Every menu click is reported as handled, whatever item was tapped.
                true
            }
        }.enableBack()

        requireView().findViewById<RecyclerView>(R.id.footer_column_recycler).run {
            linearLayoutManager()
            adapter = footerColumnAdapter
            // Connects drag gestures to the list; moves come back through onItemMoved.
            rearrangeHelper.attach(this)
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            nextUIEvent(UIEvent.CreateClick)
        }

        requireView().findViewById<Button>(R.id.preview_footer_button).setOnClickListener {
            // The button's label string is passed as the title for the preview web view opened by
            // the view model.
            nextUIEvent(UIEvent.FooterPreviewClick(requireView().findViewById<Button>(R.id.preview_footer_button).context.resources.getString(R.string.preview_footer)))
        }
    }
    // endregion

    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        // Sets the adapter flag first so it matches the title shown on the menu item.
        footerColumnAdapter.isOrdering = isOrdering
        menuItem.title = (if(isOrdering) requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.done)
        else requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(
            R.string.rearrange
        ))
    }

    override fun disposable(): CompositeDisposable {
        return compositeDisposable
    }

    override fun onFragmentAction(action: FragmentAction) {
        when (action) {
            is FragmentAction.SaveFooterColumnToList -> {
                val existingId = action.existingId
                val navigationMenuModel = action.navigationMenuModel
                val title = action.title
                // A null existingId means the editor created a new column, which the view model
                // appends.
                nextUIEvent(UIEvent.OnFooterColumnSaved(existingId, title, navigationMenuModel))
            }
            else -> {}
        }
    }

    /**
     * Returning true keeps the back press here; the current list is first handed to the activity
     * through OnBackPress and UpdateFooterList.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(UIEvent.OnBackPress)
        return true
    }
}
