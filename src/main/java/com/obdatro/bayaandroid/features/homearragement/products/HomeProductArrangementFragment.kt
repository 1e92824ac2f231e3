/*
 * Shows the list of arrangement options and forwards user actions to the view model as UI events.
 * Apply and preview taps in the adapter, the count picked in the bottom sheet, and back presses
 * each become a UI event. Each new state replaces the adapter's list, and the hasVmState flag
 * records that a state has arrived. The ShowSelectItemCountDialog event opens the count picker.
 * The Close event returns the chosen arrangement and count to the hosting activity, then finishes
 * it. The ProcessingHandler methods show and hide the saving overlay.
 */
package com.obdatro.bayaandroid.features.homearragement.products

import com.obdatro.bayaandroid.architecture.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementCountBottomSheetHelper
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeProductArrangementFragment : Hilt_HomeProductArrangementFragment<HomeProductArrangementViewModel.State, HomeProductArrangementViewModel.VmEvent, HomeProductArrangementViewModel.UIEvent>(), ProcessingHandler {
    override val vm: BaseViewModel<HomeProductArrangementViewModel.State, HomeProductArrangementViewModel.VmEvent, HomeProductArrangementViewModel.UIEvent> by viewModels<HomeProductArrangementViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_product_arrangement, container, false)
    }

    /**
     * The Int from the adapter goes into the event unchanged.
     */
    private val applyFunc: (Int) -> Unit = {
        nextUIEvent(HomeProductArrangementViewModel.UIEvent.ApplyArrangement(it))
    }
    private val previewFunc: (Int) -> Unit = {
        nextUIEvent(HomeProductArrangementViewModel.UIEvent.PreviewArrangement(it))
    }
    /**
     * Property initializers run in declaration order, so both callbacks must be declared above
     * this line. Moving them below would hand the adapter uninitialized values.
     */
    private val listAdapter = HomeProductArrangementListAdapter(applyFunc, previewFunc)
    /**
     * Stays false until the first state arrives, and onBackPress checks it.
     */
    private var hasVmState = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.enableBack()
        toolbar.title = toolbar.context.resources.getString(R.string.home_product_arrangement_title)

        requireView().findViewById<RecyclerView>(R.id.arrangement_recycler) .run {
            linearLayoutManager()
            this.adapter = listAdapter
            // With no item animator, a submitted list is drawn without change animations.
            this.itemAnimator = null
        }
    }

    override fun onVMStateChange(state: HomeProductArrangementViewModel.State) {
        hasVmState = true
        listAdapter.submitList(state.optionList)
    }

    override fun onVMEvent(event: HomeProductArrangementViewModel.VmEvent) {
        when(event) {
            is HomeProductArrangementViewModel.VmEvent.ShowSelectItemCountDialog -> {
                // The same parent_container view supplies both the context and the parent for the
                // sheet.
                HomeArrangementCountBottomSheetHelper.show(
                    layoutInflater,
                    requireView().findViewById<ConstraintLayout>(R.id.parent_container).context,
                    requireView().findViewById<ConstraintLayout>(R.id.parent_container),
                    dialogManager
                ) {
                    // The index from the VM event is sent back with the count, so the view model
                    // can pair the count with the arrangement that asked for it.
                    nextUIEvent(HomeProductArrangementViewModel.UIEvent.ConfirmItemCount(event.selectedArrangementIndex, it))
                }
            }
            is HomeProductArrangementViewModel.VmEvent.Close -> {
                // If the fragment is no longer attached to an activity, no result is set and
                // nothing is finished.
                activity?.apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        // The caller reads the result under these two extra keys, so renaming them
                        // breaks that caller.
                        putExtra("selected-arrangement", event.selectedArrangement)
                        putExtra("selected-count", event.countModel)
                    })
                    finish()
                }
            }
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // The argument is a string resource id, not literal text.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onBackPress(): Boolean {
        // Returning true consumes back, so leaving the screen depends on how the view model
        // handles BackPress. Until a state has arrived, back is left to the default handling.
        if (!hasVmState) return false
        nextUIEvent(HomeProductArrangementViewModel.UIEvent.BackPress)
        return true
    }


}
