/*
 * Displays a list of blocks, lets the user reorder them by dragging, and returns the chosen block
 * ids to the calling activity as its result. Taps, saves, back presses and the end of a reorder
 * are sent to the view model through nextUIEvent. The view model's answers arrive in onVMEvent,
 * which can set the result, finish the activity or close reorder mode. The adapter is created in
 * onViewCreated, and the state observer, menu and row callbacks all use it, so none of them may
 * run before the view exists.
 */
package com.obdatro.bayaandroid.features.addblock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel.EditBlockState
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel.EditBlockViewEvent
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel.EditBlockVmEvent
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog

import com.obdatro.bayaandroid.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class AddBlockFragment : Hilt_AddBlockFragment<EditBlockViewModel.EditBlockState, EditBlockViewModel.EditBlockVmEvent, EditBlockViewModel.EditBlockViewEvent>(),
    AddBlockRecyclerAdapter.DoubleBuildItemClickListener, ProcessingHandler, RearrangeHelperCallback {

    companion object {
        /**
         * Key for the result Intent extra that holds the block ids as a string ArrayList.
         */
        const val SELECTED_BLOCK_LIST = "selected_block_list"
    }

    override val vm: BaseViewModel<EditBlockState, EditBlockVmEvent, EditBlockViewEvent> by viewModels<EditBlockViewModel>()
    /**
     * Assigned in onViewCreated; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: AddBlockRecyclerAdapter

    /**
     * Given to the adapter so a row can start a drag. It reads rearrangeHelper only when invoked,
     * so declaring that property below this one is harmless.
     */
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit =
        {
            rearrangeHelper.startDragging(it)
        }

    /**
     * Built on first use in onViewCreated with this fragment as its callback, so drag moves come
     * back through onItemMoved.
     */
    private val rearrangeHelper by lazy {
        RecyclerRearrangeHelper(this)
    }

    override fun onVMEvent(event: EditBlockVmEvent) {
        when (event) {
            is EditBlockVmEvent.FinishAfterSave -> {
                // The result is set before finishing, so the caller receives the saved list.
                updateResults(event.data)
                activity?.finish()
            }

            is EditBlockVmEvent.UpdateAfterSave -> {
                updateResults(event.data)
            }

            is EditBlockVmEvent.CloseRearrange -> {
                // Relies on the rearrange action being the first item of add_block_menu. Passing
                // false leaves reorder mode and sends the current order to the view model.
                val item = requireView().findViewById<Toolbar>(R.id.my_toolbar).menu.getItem(0)
                handleRearrangeMenuItemClick(item, false)
            }

            is EditBlockVmEvent.CloseScreen -> {
                activity?.finish()
            }

            is EditBlockVmEvent.AskSave -> {
                // When the user confirms, ConfirmCloseOkClick is sent to the view model; when the
                // user declines, the activity finishes and no event is sent.
                showConfirmSaveDialog {
                    when {
                        it -> nextUIEvent(
                            EditBlockViewEvent.ConfirmCloseOkClick,
                        )
                        !it -> activity?.finish()
                    }
                }
            }
        }
    }

    override fun onVMStateChange(state: EditBlockState) {
        // Each new state replaces the whole adapter list.
        recyclerAdapter.submitList(state.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_add_block, container, false)
    }

    /**
     * The list is copied into an ArrayList because putStringArrayList takes only that type.
     */
    private fun updateResults(blocks: List<String>) {
        val intent = Intent().apply {
            val bundle = Bundle().apply {
                putStringArrayList(
                    SELECTED_BLOCK_LIST,
                    ArrayList(blocks),
                )
            }
            putExtras(bundle)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
    }

    override fun hideProcessing() {
        // Hides the overlay that onProcessingEvent shows.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        // Reorders only the adapter's list. The view model learns the new order when reorder mode
        // is left in handleRearrangeMenuItemClick.
        recyclerAdapter.moveItem(fromIndex, toIndex)
    }

    override fun onProcessingEvent(messageResource: Int) {
        // Shows the saving overlay, then sets its text from the given string resource.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
            .setText(requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(messageResource))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.enableBack()

        toolbar.inflateMenu(R.menu.add_block_menu)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.rearrange_block -> {
                    // Toggles reorder mode: when the adapter is already ordering, false is passed,
                    // which ends it.
                    handleRearrangeMenuItemClick(menuItem, !recyclerAdapter.isOrdering)
                }
            }
            // Returns true for every item id, so clicks are consumed even for ids not handled
            // here.
            true
        }

        recyclerAdapter = AddBlockRecyclerAdapter(this, dragStartCallback)
        requireView().findViewById<RecyclerView>(R.id.add_block_recycler).apply {
            linearLayoutManager()
            adapter = recyclerAdapter
        }

        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            nextUIEvent(EditBlockViewEvent.SaveClick)
        }

        // Sets RESULT_OK with no data at start, so if the screen closes without a save the caller
        // gets OK without a SELECTED_BLOCK_LIST extra.
        activity?.setResult(Activity.RESULT_OK)

        rearrangeHelper.attach(
            requireView().findViewById<RecyclerView>(R.id.add_block_recycler),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Switches the adapter mode, changes the menu title between done and rearrange, and shows the
     * save button only outside reorder mode.
     */
    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isRearrange: Boolean) {
        recyclerAdapter.isOrdering = isRearrange

        menuItem.title = if (isRearrange) {
            requireView().findViewById<RecyclerView>(R.id.add_block_recycler).context.resources.getString(
                R.string.done,
            )
        } else {
            requireView().findViewById<RecyclerView>(R.id.add_block_recycler).context.resources.getString(
                R.string.rearrange,
            )
        }
        if (!isRearrange) {
            // Each row yields one id. For example, rows [Double(A,B), Single(C)] give [A.id,
            // C.id], so the second block of a double row is not listed.
            val newOrder = recyclerAdapter.currentList.map {
                when (it) {
                    is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> {
                        it.firstItem.id
                    }
                    is AddBlockRecyclerModel.SingleBlockRecyclerModel -> it.id
                }
            }
            nextUIEvent(EditBlockViewEvent.DoneRearrangeClick(newOrder))
        }
        requireView().findViewById<SaveButton>(R.id.save_button)
            .conditionalVisible(!isRearrange)
    }

    override fun onFirstItemClick(pos: Int) {
        // pos indexes the adapter's current list; a double row reports its first block here.
        when (val item = recyclerAdapter.currentList[pos]) {
            is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> nextUIEvent(
                EditBlockViewEvent.BlockItemClick(item.firstItem),
            )
            is AddBlockRecyclerModel.SingleBlockRecyclerModel -> nextUIEvent(
                EditBlockViewEvent.BlockItemClick(
                    item,
                ),
            )
        }
    }

    override fun onSecondItemClick(pos: Int) {
        // Single rows have no second block, so they ignore this click.
        when (val item = recyclerAdapter.currentList[pos]) {
            is AddBlockRecyclerModel.DoubleBlockRecyclerModel -> nextUIEvent(
                EditBlockViewEvent.BlockItemClick(item.secondItem),
            )
            else -> {}
        }
    }

    override fun onBackPress(): Boolean {
        // Always returns true, so the back press is consumed here. The ordering flag lets the view
        // model choose its response.
        nextUIEvent(EditBlockViewEvent.BackPress(recyclerAdapter.isOrdering))
        return true
    }
}
