/*
 * Runs a search screen driven by SearchViewModel. Typed keywords, item taps, back presses, banner
 * clicks and activity results are sent to the view model as UI events, and each new State redraws
 * the results list, a status message row and a premium banner. The RecyclerView joins a one-row
 * message adapter and the results adapter in a ConcatAdapter. The message row stays at zero height
 * except while loading or when nothing was found. View-model events finish the host activity,
 * either with no result or with RESULT_OK and an indexing-updated flag.
 */
package com.obdatro.bayaandroid.features.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GoPremiumBanner
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.data.models.AppSearchResultModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment :
    Hilt_SearchFragment<SearchViewModel.State, SearchViewModel.VmEvent, SearchViewModel.UIEvent>(),
    ProcessingHandler,
    OnActivityResults {
    override val vm: BaseViewModel<SearchViewModel.State, SearchViewModel.VmEvent, SearchViewModel.UIEvent>
        by viewModels<SearchViewModel>()

    private fun onClickActionListener(model: AppSearchResultModel) {
        nextUIEvent(SearchViewModel.UIEvent.OnItemTapped(model))
    }

    /**
     * Inflated on first use against the fragment's parent layout but not attached to it.
     * requireView() throws until the view exists, so the first access must come after
     * onCreateView.
     */
    private val singleMessageView: TextView by lazy {
        layoutInflater.inflate(
            R.layout.row_additional_message,
            requireView().findViewById<ConstraintLayout>(R.id.parent),
            false,
        ) as TextView
    }

    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Built when the fragment is constructed, not when the view is made; each row tap becomes an
     * OnItemTapped event.
     */
    private val searchAdapter: SearchRecyclerAdapter = SearchRecyclerAdapter(::onClickActionListener)
    private val singleMessageAdapter: SingleItemRecyclerAdapter by lazy {
        SingleItemRecyclerAdapter(singleMessageView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar_layout).run {
            this.enableBack()
            title = resources.getString(R.string.search)
        }
        // Zeroes the margins and height so the message row starts collapsed, then assigns the
        // params back so the view lays itself out again.
        singleMessageView.layoutParams.also {
            (it as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
            it.height = 0
        }.let {
            singleMessageView.layoutParams = it
        }
        singleMessageView.setTextColor(ContextCompat.getColor(singleMessageView.context, R.color.gray_a))
        singleMessageView.setBackgroundColor(ContextCompat.getColor(singleMessageView.context, R.color.gray_fa))
        // Every text change sends the current keyword, so the view model receives one event per
        // edit.
        requireView().findViewById<EditTextWithIcon>(R.id.search_field).textChange {
            nextUIEvent(SearchViewModel.UIEvent.OnKeywordEntered(it))
        }

        // The message adapter comes first, so the status row sits above the results.
        concatAdapter = ConcatAdapter(singleMessageAdapter, searchAdapter)
        requireView().findViewById<RecyclerView>(R.id.search_recycler).run {
            linearLayoutManager()
            adapter = concatAdapter
        }
        requireView().findViewById<EditTextWithIcon>(R.id.search_field).showEditTextKeyboard()
        requireView().findViewById<GoPremiumBanner>(R.id.go_premium_banner).setOnClickListener {
            nextUIEvent(SearchViewModel.UIEvent.GoPremiumClick)
        }
    }

    override fun onVMStateChange(state: SearchViewModel.State) {
        singleMessageView.run {
            // The banner shows only when the user is not premium, nothing is loading, no "no
            // result" flag is set and the list is empty. For example, a free user on an idle,
            // empty search sees it, and the first result hides it.
            requireView().findViewById<GoPremiumBanner>(R.id.go_premium_banner).conditionalVisible(
                !state.isPremium && !state.isLoading && !state.isNoResult && state.results.isEmpty()
            )
            searchAdapter.submitList(state.results)
            // The row takes WRAP_CONTENT height while loading or on no result and 0 otherwise, so
            // an empty row takes no space.
            layoutParams.also {
                it.height =
                    if (state.isLoading || state.isNoResult) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }.let {
                layoutParams = it
            }
            // Loading is checked first, so if both flags are set the row reads "searching".
            text = if (state.isLoading) {
                context.resources.getString(R.string.searching)
            } else if (state.isNoResult) {
                context.resources.getString(R.string.no_results_found)
            } else {
                ""
            }
        }
    }

    override fun onVMEvent(event: SearchViewModel.VmEvent) {
        when (event) {
            is SearchViewModel.VmEvent.CloseWithNothing -> {
                activity?.finish()
            }

            is SearchViewModel.VmEvent.CloseWithUpdatedIndexing -> {
                // The result intent carries true under INDEXING_UPDATED_RESULT before the activity
                // is finished.
                with(Intent()) {
                    val bundle = Bundle()
                    bundle.putBoolean(
                        INDEXING_UPDATED_RESULT,
                        true,
                    )
                    this.putExtras(bundle)
                    activity?.setResult(Activity.RESULT_OK, this)
                    activity?.finish()
                }
            }
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Back is passed to the view model instead of finishing the activity here, and true is
     * returned after it is sent.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(SearchViewModel.UIEvent.OnBackPress)
        return true
    }

    /**
     * Only request code 888 is acted on, whatever the result code or data; it asks the view model
     * to reload subscription status. Other codes are ignored.
     */
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            888 -> {
                nextUIEvent(SearchViewModel.UIEvent.SubscriptionChange)
            }
        }
    }

    companion object {
        const val INDEXING_UPDATED_RESULT = "indexing-updated-result"
        const val SEARCH_REQUEST_CODE = 98
    }
}
