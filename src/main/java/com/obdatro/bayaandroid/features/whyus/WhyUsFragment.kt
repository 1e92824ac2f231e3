/*
 * Shows an editable list of "why us" entries under a section heading. List taps, deletes, drags,
 * toolbar menu clicks and the add button become UI events sent to the view model through
 * nextUIEvent. The view model answers with states, drawn in onVMStateChange, and with events,
 * which onVMEvent passes on as add or edit actions through the activity-scoped
 * WhyUsCommunicateViewModel. Form results return the same way as fragment actions, and the current
 * heading text is attached before they are saved.
 */
package com.obdatro.bayaandroid.features.whyus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel.ActivityAction.ShowAdd
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel.ActivityAction.ShowEdit
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel.FragmentAction
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsState
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsState.DataState
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsState.NoDataState
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsUIEvent
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsUIEvent.ItemClick
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsUIEvent.RemoveWhyUs
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsUIEvent.SaveSequenceTapped
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsVmEvent
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsVmEvent.OpenItemEvent
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel.WhyUsVmEvent.OpenWhyUsForm
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_why_us.*

@AndroidEntryPoint(BaseFragment::class)
class WhyUsFragment : Hilt_WhyUsFragment<WhyUsState, WhyUsVmEvent, WhyUsUIEvent>(), CommunicationFragment<FragmentAction>, ProcessingHandler,
    RearrangeHelperCallback {
    // Scoped to the activity, so the host activity and this fragment share one instance and can
    // pass actions to each other.
    private val communicateViewModel: WhyUsCommunicateViewModel by activityViewModels()
    private val clickListener = { item: WhyUsInnerModel, position: Int -> nextUIEvent(ItemClick(position, item)) }
    // The item position is ignored, and the heading text at the time of the click is sent with the
    // removal.
    private val deleteClickListener = { item: WhyUsInnerModel, _: Int ->
        nextUIEvent(
            RemoveWhyUs(item, section_heading_field.text)
        )
    }
    // This lambda reads rearrangeHelper only when it is called, so that lazy helper is built on
    // the first drag even though it is declared below.
    private val dragStartCallback = { holder: RecyclerView.ViewHolder ->
        rearrangeHelper.startDragging(
            holder
        )
    }
    // The fragment passes itself as the callback, so drag moves made by the helper come back
    // through onItemMoved.
    private val rearrangeHelper: RecyclerRearrangeHelper by lazy {
        RecyclerRearrangeHelper(this)
    }

    override val vm: BaseViewModel<WhyUsState, WhyUsVmEvent, WhyUsUIEvent> by viewModels<WhyUsViewModel>()

    // Built with the fragment, before any view exists. Its listeners touch views only when they
    // fire, which happens after onViewCreated.
    private val whyRecyclerAdapter = WhyUsRecyclerAdapter(
        clickListener,
        deleteClickListener,
        dragStartCallback
    )
    private val fabOnClick: View.OnClickListener = View.OnClickListener {
        nextUIEvent(WhyUsUIEvent.AddClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_why_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here lets saved form results arrive in onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        my_toolbar.enableBack()
        my_toolbar.inflateMenu(R.menu.whyus_list_menu)
        my_toolbar.setOnMenuItemClickListener {
            // isOrdering is read before handleRearrangeMenuItemClick flips it. True means the user
            // is leaving rearrange mode, so the drag helper is detached and the hint views are
            // hidden.
            if (it.itemId == R.id.rearrange_updates) {
                if (whyRecyclerAdapter.isOrdering) {
                    rearrangeHelper.detach()
                    header_screen.hide()
                    rearrange_text.hide()
                } else {
                    rearrangeHelper.attach(whyus_recycler)
                    header_screen.show()
                    rearrange_text.show()
                }
            }

            // Passing the negated flag makes each click toggle the mode.
            handleRearrangeMenuItemClick(it, !whyRecyclerAdapter.isOrdering)
            return@setOnMenuItemClickListener true
        }
        fab.setOnClickListener(fabOnClick)
        save_heading_button.setOnClickListener {
            nextUIEvent(WhyUsUIEvent.SaveHeading(section_heading_field.text))
        }

        whyus_recycler.linearLayoutManager()
        whyus_recycler.adapter = whyRecyclerAdapter
    }

    // A drag only reorders the adapter's list on the device. The new order is sent only when
    // rearrange mode is left.
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        whyRecyclerAdapter.moveItem(fromIndex, toIndex)
    }

    // Gives ProcessingHandler the fragment's own disposable container.
    override fun disposable(): CompositeDisposable = compositeDisposable

    // Example: a first click sets isOrdering to true and the title to "done". A second click sets
    // it to false and the title to "rearrange", then sends SaveSequenceTapped with the ids in
    // their current on-screen order, such as [7, 3, 5].
    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        whyRecyclerAdapter.isOrdering = isOrdering
        menuItem.title = if (isOrdering) {
            my_toolbar.context.resources.getString(R.string.done)
        } else {
            my_toolbar.context.resources.getString(R.string.rearrange)
        }

        if (!isOrdering) {
            nextUIEvent(SaveSequenceTapped(whyRecyclerAdapter.currentList.map { it.id }))
        }
    }

    // Both branches read section_heading_field when the action arrives, so any unsaved heading
    // edits are sent too.
    override fun onFragmentAction(action: FragmentAction) {
        when (action) {
            is FragmentAction.SaveAdd -> {
                nextUIEvent(
                    WhyUsUIEvent.SaveAdd(
                        action.title,
                        action.subtitle,
                        section_heading_field.text
                    )
                )
            }
            is FragmentAction.SaveEdit -> {
                nextUIEvent(
                    WhyUsUIEvent.SaveEdit(
                        action.id,
                        action.title,
                        action.subtitle,
                        section_heading_field.text
                    )
                )
            }
        }
    }

    // Closes the overlay opened by onProcessingEvent.
    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun onVMStateChange(state: WhyUsState) {
        when (state) {
            is DataState -> {
                whyus_recycler.show()
                section_heading_field.setText(state.blockHeading)
                no_result_view.hide()
                // toList passes a fresh list instance, so the adapter compares it with the
                // previous one instead of skipping it as the same list.
                whyRecyclerAdapter.submitList(state.list.toList())
            }
            is NoDataState -> {
                // The adapter keeps its old items here. Only the recycler's visibility changes.
                whyus_recycler.hide()
                section_heading_field.setText(state.blockHeading)
                no_result_view.show()
            }
        }
    }

    override fun onVMEvent(event: WhyUsVmEvent) {
        when (event) {
            is OpenItemEvent -> {
                communicateViewModel.nextActivityAction(
                    ShowEdit(
                        event.title,
                        event.subtitle.orEmpty(),
                        event.id
                    )
                )
            }
            is OpenWhyUsForm -> {
                communicateViewModel.nextActivityAction(ShowAdd)
            }
        }
    }

    // Shows the saving overlay with the given string resource until hideProcessing is called.
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.show()
        saving_layout.setText(messageResource)
    }
}
