/*
 * Shows operating hours as a list under an editable section heading, drawing everything from
 * OperatingTimeViewModel state and turning taps into UI events for it. Adding and editing do not
 * happen here: the view model emits a dialog event, the fragment passes it to the activity-scoped
 * OperatingCommunicationViewModel, and the finished values come back through onFragmentAction.
 * From there they go on as SaveAdd or SaveEdit, together with the current heading text. A
 * SavingPageLayout overlay is shown with a message while the view model reports processing, and
 * hidden afterwards.
 */
package com.obdatro.bayaandroid.features.operating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(BaseFragment::class)
class OperatingTimeFragment :
    Hilt_OperatingTimeFragment<OperatingTimeViewModel.OperatingState, OperatingTimeViewModel.OperatingVmEvent, OperatingTimeViewModel.OperatingUIEvent>()
    , CommunicationFragment<OperatingCommunicationViewModel.OperatingCommunicationFragmentAction>
    , ProcessingHandler {

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance; vm below
     * is scoped to this fragment alone.
     */
    private val communicationViewModel: OperatingCommunicationViewModel by activityViewModels()

    override val vm: BaseViewModel<OperatingTimeViewModel.OperatingState, OperatingTimeViewModel.OperatingVmEvent, OperatingTimeViewModel.OperatingUIEvent> by viewModels<OperatingTimeViewModel>()

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onVMStateChange(state: OperatingTimeViewModel.OperatingState) {
        // The map in concatDays keeps the size and order of the list, so an adapter position is
        // also the index in state.list; the edit and delete paths rely on this.
        operatingAdapter.submitList(state.list.concatDays())
        requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).setText(state.heading)
        requireView().findViewById<NoResultView>(R.id.no_result_view).conditionalVisible(state.list.isEmpty())
    }

    // Blanks the day of every entry that repeats the previous entry's day, so each day is shown once
    private fun List<OperatingModel>.concatDays() : List<OperatingModel>{
        var holdString = ""
        return map{
            val currentVal = if(it.day == holdString){
                ""
            }else{
                it.day
            }
            // The original day is kept, not the blanked one, so a run is blanked after its first
            // row: Mon, Mon, Mon, Tue becomes Mon, "", "", Tue.
            holdString = it.day
            it.copy(day = currentVal)
        }
    }

    override fun onVMEvent(event: OperatingTimeViewModel.OperatingVmEvent) {
        when (event) {
            is OperatingTimeViewModel.OperatingVmEvent.ShowError -> {
                // event.message is a string resource id; pressing OK finishes the host activity,
                // so an error closes the whole screen.
                showOkAlertDialog(resources.getString(event.message), resources.getString(R.string.ok)) {
                    activity?.finish()
                }
            }
            is OperatingTimeViewModel.OperatingVmEvent.ShowPickOperatingDialog -> {
                // The row to edit is handed to the activity; the result returns as
                // EditOperatingDone in onFragmentAction.
                communicationViewModel.nextActivityAction(OperatingCommunicationViewModel.OperatingCommunicationActivityAction.EditOperating(event.existingModel))
            }
            is OperatingTimeViewModel.OperatingVmEvent.ShowAddOperatingDialog -> {
                communicationViewModel.nextActivityAction(OperatingCommunicationViewModel.OperatingCommunicationActivityAction.AddOperating)
            }
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // messageResource is a string resource id, resolved through the overlay's own context
        // before it is set as the text.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(messageResource))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_operating, container, false)
    }

    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onFragmentAction reads the heading field through requireView(), so fragment actions must
        // only be handled while this view exists.
        subscribeFragmentAction(communicationViewModel)

        requireView().findViewById<Toolbar>(R.id.my_toolbar).setAsActionbarWithHome(activity)
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(fabOnClick)
        requireView().findViewById<Button>(R.id.save_heading_button).setOnClickListener {
            // The heading text is read at click time, so whatever is typed in the field is what
            // gets saved.
            nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.SaveHeading(headingTitle = requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text))
        }
        requireView().findViewById<RecyclerView>(R.id.operating_recycler).apply {
            linearLayoutManager()
            adapter = operatingAdapter
        }
    }

    private val fabOnClick = View.OnClickListener {
        nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.AddClick)
    }

    /**
     * Declared before operatingAdapter because Kotlin runs property initializers in declaration
     * order; moved below it, the adapter would be built with a null listener.
     */
    private val operatingItemClick = object : OperatingRecyclerAdapter.OperatingOnClickListener {
        override fun onItemClick(position: Int) {
            showClickActionDialog(position)
        }
    }

    private fun showClickActionDialog(pos : Int){
        context?.let { context ->
            val options =
                arrayOf<CharSequence>(resources.getString(R.string.edit), resources.getString(R.string.delete))

            val builder = AlertDialog.Builder(context)

            builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

            builder.setItems(options) { _, which ->
                if(which == 0){
                    var model = operatingAdapter.currentList[pos]
                    // For example, with rows Mon 9-12 and a blank-day row 13-17, tapping position
                    // 1 finds Mon in the rows above and edits a copy with day Mon. If no earlier
                    // row has a day, the day stays empty.
                    if(model.day.isEmpty() && pos != 0){
                        // The shown list blanks repeated days, so take the nearest day above
                        model = model.copy(day = operatingAdapter.currentList.subList(0, pos)
                            .lastOrNull { it.day.isNotEmpty() }?.day ?: "")
                    }
                    nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.EditDayClick(operatingItem = model))
                }else {
                    // The adapter position is sent as the index into the state list, and the
                    // current heading text goes with it.
                    nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.DeleteDayClick(
                        pos,
                        headingTitle = requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text))
                }
            }

            builder.create().show()

        }
    }

    /**
     * Built together with the fragment rather than the view, so the same adapter and its current
     * list are reattached if the view is recreated.
     */
    private val operatingAdapter = OperatingRecyclerAdapter(operatingItemClick)

    /**
     * Only the two done actions are handled; any other fragment action is ignored.
     */
    override fun onFragmentAction(action: OperatingCommunicationViewModel.OperatingCommunicationFragmentAction) {
        if(action is OperatingCommunicationViewModel.OperatingCommunicationFragmentAction.EditOperatingDone){
            // The heading field's current text goes along with the picked times, day and closed
            // flag; only this event carries the id from the action.
            nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.SaveEdit(requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text,
                startTimeHour = action.startTimeHour,
                startTimeMinute = action.startTimeMinute,
                endTimeHour = action.endTimeHour,
                endTimeMinute = action.endTimeMinute,
                dayText = action.dayText,
                isClosed = action.isClosed,
                id = action.id))
        }else if(action is OperatingCommunicationViewModel.OperatingCommunicationFragmentAction.AddOperatingDone){

            // Same fields as SaveEdit but with no id, because this is a new entry.
            nextUIEvent(OperatingTimeViewModel.OperatingUIEvent.SaveAdd(requireView().findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text,
                startTimeHour = action.startTimeHour,
                startTimeMinute = action.startTimeMinute,
                endTimeHour = action.endTimeHour,
                endTimeMinute = action.endTimeMinute,
                dayText = action.dayText,
                isClosed = action.isClosed))
        }
    }
}
