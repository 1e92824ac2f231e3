/*
 * Shows a list of business updates with an editable section heading and call-to-action text, and
 * lets the user add, edit, delete and drag-reorder entries. User input becomes UIEvents sent to
 * the list view model; its VMEvents come back through onVMEvent, and each new state is drawn by
 * onVMStateChange. Opening the add and edit screens, and getting their results back, goes through
 * a view model scoped to the activity. Rearrange mode is held in the adapter's isOrdering flag,
 * which the toolbar menu toggles together with the drag helper and the header views.
 */
package com.obdatro.bayaandroid.features.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.BaseFragment.ErrorDialogType
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.features.updates.UpdateCommunicateViewModel.UpdateActivityAction
import com.obdatro.bayaandroid.features.updates.UpdateCommunicateViewModel.UpdateFragmentAction
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel.UIEvent
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel.UpdateListState
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel.VMEvent
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_updates.view.*
import kotlinx.android.synthetic.main.view_cta_question.view.*

@AndroidEntryPoint(BaseFragment::class)
class UpdatesFragment : Hilt_UpdatesFragment<UpdateListState, VMEvent, UIEvent>(),
    CommunicationFragment<UpdateFragmentAction>,
    ErrorEventHandler, ProcessingHandler, RearrangeHelperCallback {

    // Scoped to the host activity, so the activity and this fragment share one instance for
    // passing actions both ways.
    private val communicateViewModel by activityViewModels<UpdateCommunicateViewModel>()
    override val vm: BaseViewModel<UpdateListState, VMEvent, UIEvent> by viewModels<UpdatesListViewModel>()

    private val deleteClick: (BusinessUpdateModel) -> Unit = {
        nextUIEvent(UIEvent.DeleteUpdateClick(it))
    }

    private val editClick: (BusinessUpdateModel) -> Unit = {
        nextUIEvent(UIEvent.EditUpdateClick(it))
    }

    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit = {
        rearrangeHelper.startDragging(it)
    }

    // Built on first use, either by the first attach or by the first drag start, and it reports
    // moves back through onItemMoved.
    private val rearrangeHelper by lazy { RecyclerRearrangeHelper(this) }

    // Created while the fragment's properties are initialised, in declaration order, so the three
    // click lambdas must stay declared above this line or the adapter would receive null.
    private val updateAdapter = UpdatesAdapter(deleteClick, editClick, dragStartCallback)

    // Results sent back from the activity side are turned into list UI events; any other action
    // type is ignored.
    override fun onFragmentAction(action: UpdateFragmentAction) {
        if (action is UpdateFragmentAction.ItemEdited) {
            nextUIEvent(UIEvent.ItemEdited(action.model))
        } else if (action is UpdateFragmentAction.ItemDeleted) {
            nextUIEvent(UIEvent.ItemDeleted(action.model))
        }
    }

    override fun onVMEvent(event: VMEvent) {
        when (event) {
            is VMEvent.OpenEdit -> {
                communicateViewModel.nextActivityAction(
                    UpdateActivityAction.OpenEditUpdate(event.target)
                )
            }
            is VMEvent.OpenAdd -> {
                communicateViewModel.nextActivityAction(UpdateActivityAction.OpenAddUpdate)
            }
            is VMEvent.CloseList -> activity?.finish()
            is VMEvent.DeleteConfirmDialog -> {
                // The confirm button sends ConfirmDeleteClick for the same item directly to
                // vm.onUIEvent.
                showOkCancelAlertDialog(
                    ErrorDialogType.CONFIRM_DELETE,
                    requireView().my_toolbar.context.resources.getString(R.string.delete_confirmation),
                    requireView().my_toolbar.context.resources.getString(R.string.ok)
                ) {
                    vm.onUIEvent(
                        UIEvent.ConfirmDeleteClick(event.item)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_updates,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().my_toolbar
        toolbar.enableBack()

        // Menu
        toolbar.inflateMenu(R.menu.updates_list_menu)
        // isOrdering is read here before it is flipped. When it is false, the helper is attached
        // and the header views are shown, then handleRearrangeMenuItemClick gets true; when it is
        // true, the helper is detached and the views are hidden, then it gets false and the new
        // order is saved.
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.rearrange_updates) {
                if (updateAdapter.isOrdering) {
                    rearrangeHelper.detach()
                    requireView().header_screen.hide()
                    requireView().rearrange_text.hide()
                } else {
                    rearrangeHelper.attach(requireView().update_recycler)
                    requireView().header_screen.show()
                    requireView().rearrange_text.show()
                }
            }
            handleRearrangeMenuItemClick(menuItem, !updateAdapter.isOrdering)
            true
        }

        // Swallow clicks so they don't reach the views underneath.
        requireView().header_screen.setOnClickListener { }

        // Recycler
        val recycler = requireView().update_recycler
        recycler.linearLayoutManager()
        recycler.adapter = updateAdapter

        observeUIEvents()

        // From here on, actions from communicateViewModel reach onFragmentAction.
        subscribeFragmentAction(communicateViewModel)

        // CTA (Call to Action)
        requireView().cta_field.setOnQuestionMarkClickListener {
            val sheet = EmptyBottomSheet(requireView().cta_field.context)
            // Inflated against the parent layout for its layout params but not attached, because
            // sheet.bind adds it to the sheet.
            val ctaQuestionView =
                layoutInflater.inflate(
                    R.layout.view_cta_question,
                    requireView().findViewById<CoordinatorLayout>(R.id.parent),
                    false
                )
            ctaQuestionView.ok_button.setOnClickListener {
                sheet.dismiss()
            }
            sheet.bind(ctaQuestionView)
            sheet.show()
        }
    }

    private fun observeUIEvents() {
        // Each emission from errorDialogSubject is reported to the view model as an ErrorOkClick.
        observeUI(errorDialogSubject) {
            nextUIEvent(UIEvent.ErrorOkClick)
        }
        requireView().fab.setOnClickListener { nextUIEvent(UIEvent.AddUpdateClick) }
        // Sends the current text of both fields together in a single event.
        requireView().save_heading_button.setOnClickListener {
            nextUIEvent(
                UIEvent.SaveHeadingClick(requireView().cta_field.text, requireView().section_heading_field.text))
        }
    }

    // Shows the message in an OK dialog, and tapping OK sends ErrorOkClick so the view model can
    // clear the error.
    override fun onErrorEvent(messageResource: Int) {
        showOkAlertDialog(
            requireView().my_toolbar.context.resources.getString(messageResource),
            requireView().my_toolbar.context.resources.getString(R.string.ok)
        ) {
            nextUIEvent(UIEvent.ErrorOkClick)
        }
    }

    // Shows the saving overlay with the given message until hideProcessing is called.
    override fun onProcessingEvent(messageResource: Int) {
        requireView().saving_layout.setText(messageResource)
        requireView().saving_layout.show()
    }

    override fun hideProcessing() {
        requireView().saving_layout.hide()
    }

    // Sets the adapter flag and the menu title, which reads Done while ordering and Rearrange
    // otherwise. When ordering ends, it sends the ids in the adapter's current order, so drags
    // made with onItemMoved decide the saved sequence.
    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        val rearrangeTitle = if (isOrdering) {
            requireView().my_toolbar.context.resources.getString(R.string.done)
        } else {
            requireView().my_toolbar.context.resources.getString(R.string.rearrange)
        }
        updateAdapter.isOrdering = isOrdering
        menuItem.title = rearrangeTitle

        if (!isOrdering) {
            // Save result.
            nextUIEvent(UIEvent.SaveSequenceTapped(updateAdapter.currentList.map { it.id }))
        }
    }

    // Called by the rearrange helper during a drag, so the adapter's list order follows the rows
    // on screen.
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        updateAdapter.moveItem(fromIndex, toIndex)
    }

    override fun disposable() = compositeDisposable

    // Every state overwrites both text fields and replaces the adapter list. The empty view is
    // shown only when the list has no items.
    override fun onVMStateChange(state: UpdateListState) {
        requireView().section_heading_field.setText(state.heading)
        requireView().cta_field.setText(state.cta)
        updateAdapter.submitList(state.list)
        requireView().no_result_view.conditionalVisible(state.list.isEmpty())
    }
}
