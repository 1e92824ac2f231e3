/*
 * Shows an onboarding screen that lists blocks the user can pick, under a fixed message row, and
 * saves the picked blocks. onViewCreated builds a ConcatAdapter (message row first, then block
 * rows) and creates the screen's view model from the activity-scoped onboarding view model's type
 * LiveData. It then wires clicks and observers. onResume calls onViewAttached only while no block
 * list has been posted. Save sends the ids of selected blocks to the shared onboarding view model,
 * and that model's saved event finishes the activity with RESULT_OK.
 */
package com.obdatro.bayaandroid.features.onboarding

import com.obdatro.bayaandroid.BaseFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.features.addblock.AddBlockRecyclerAdapter
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseFragment::class)
class OnboardingBlockFragment : Hilt_OnboardingBlockFragment(),
    AddBlockRecyclerAdapter.DoubleBuildItemClickListener {

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var blockRepo: BlocksRepository

    /**
     * Scoped to the host activity rather than this fragment, so its onboardingTypeLiveData and
     * save events outlive this fragment's view.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Assigned only inside the activity?.let block of onViewCreated; reading it earlier, as
     * onResume would if that block were skipped, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OnboardingAddBlockViewModel

    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Like viewModel and concatAdapter, assigned only in onViewCreated; the save button and click
     * callbacks read its current list.
     */
    private lateinit var adapter: AddBlockRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_block, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup runs only while the fragment has an activity; if activity is null, every
        // lateinit field stays unset.
        activity?.let {

            // Inflated against the parent CoordinatorLayout with attachToRoot false, so the view
            // gets margin-capable layout params without being added to the parent; the cast to
            // MarginLayoutParams below depends on this.
            val additionalMessage =
                (layoutInflater.inflate(
                    R.layout.row_additional_message,
                    requireView().findViewById<CoordinatorLayout>(R.id.parent),
                    false
                )) as TextView

            additionalMessage.text =
                requireView().findViewById<CoordinatorLayout>(R.id.parent).context.resources.getString(R.string.you_can_rearrange_this)

            val params = additionalMessage.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart =
                additionalMessage.context.resources.getDimension(R.dimen.activity_primary_margin)
                    .roundToInt()
            params.marginEnd =
                additionalMessage.context.resources.getDimension(R.dimen.activity_primary_margin)
                    .roundToInt()
            // Zeroes the bottom margin, overriding whatever the row layout sets.
            params.bottomMargin = 0

            val additionalMessageAdapter =
                SingleItemRecyclerAdapter(additionalMessage)

            adapter = AddBlockRecyclerAdapter(this)

            // Order fixes positions: the message is row 0, so every block row is shifted by one,
            // which onFirstItemClick undoes.
            concatAdapter = ConcatAdapter(
                additionalMessageAdapter,
                adapter
            )

            requireView().findViewById<RecyclerView>(R.id.add_block_recycler).apply {
                linearLayoutManager()
                adapter = concatAdapter
            }

            // Scoped to this fragment, so a recreated fragment gets the existing instance and the
            // factory is used only the first time.
            viewModel =
                ViewModelProviders.of(
                    this,
                    OnboardingAddBlockViewModel.Factory(
                        sharedPreferenceUtils,
                        onboardingViewModel.onboardingTypeLiveData,
                        blockRepo,
                        analyticsUtils
                    )
                ).get(OnboardingAddBlockViewModel::class.java)

            setupActionListeners()

            observeData()
        }
    }

    private fun setupActionListeners() {
        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
            // Only SingleBlockRecyclerModel rows with selected true contribute; other row types
            // are dropped. For example, rows [single id 3 selected, single id 5 unselected] send
            // [3].
            onboardingViewModel.initialiseBusiness(adapter.currentList.filterIsInstance<AddBlockRecyclerModel.SingleBlockRecyclerModel>().filter { it.selected }.map { it.id })
        }

        requireView().findViewById<ImageView>(R.id.back_icon).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeData() {
        observeData(onboardingViewModel.onboardingBasicSavedEvent) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        observeData(onboardingViewModel.processingResourceLiveData) {
            // A resource id of 0 hides the saving overlay; any other value shows it and is used as
            // the overlay's string resource.
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).conditionalVisible(it != 0)
            if (it != 0) {
                requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(
                    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(it))
            }
        }

        observeData(viewModel.blockLiveData) {
            adapter.submitList(it)
        }
    }

    /**
     * Converts a ConcatAdapter position to a block index, for example position 1 becomes block 0.
     */
    override fun onFirstItemClick(pos: Int) {
        // The first row of the concat adapter is the additional message
        viewModel.onBlockItemClick(pos - 1)
    }

    /**
     * Second-item clicks are ignored on this screen.
     */
    override fun onSecondItemClick(pos: Int) {
    }


    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has assigned viewModel; blocks already loaded keep their selections.
        if (viewModel.blockLiveData.value == null) viewModel.onViewAttached()
    }
}
