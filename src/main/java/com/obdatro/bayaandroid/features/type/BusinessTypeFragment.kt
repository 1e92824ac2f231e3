/*
 * Lets the user search a list of business types, pick one, and return it to the calling activity
 * as a result. On view creation it builds an activity-scoped view model seeded with the type
 * passed in the arguments, then wires up the list, the back button and the search controls. It
 * then observes two streams: the list, which feeds the adapter, and a one-shot selection event,
 * which sets RESULT_OK with the chosen model and finishes the activity.
 */
package com.obdatro.bayaandroid.features.type

import com.obdatro.bayaandroid.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.onboarding.OnboardingBizTypeAdapter
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.repositories.StaticListRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.textChange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BusinessTypeFragment: Hilt_BusinessTypeFragment() {

    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var staticListRepository: StaticListRepository

    /**
     * Assigned in onViewCreated. observeData and the click and search callbacks all read it, so
     * they must run only after that assignment.
     */
    lateinit var viewModel: BusinessTypeViewModel
    lateinit var viewModelFactory: BusinessTypeViewModel.Factory
    
    private lateinit var adapter: OnboardingBizTypeAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_biz_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { act ->
            val currentType = arguments?.getParcelable<BusinessTypeModel?>(SELECTED_BUSINESS_TYPE)

            // currentType is null when the caller passed no earlier choice, and then no item is
            // pre-marked as selected.
            viewModelFactory = BusinessTypeViewModel.Factory(sharedPreferenceUtils, staticListRepository, analyticsUtils, currentType)
            // The view model is scoped to the activity, so an existing instance is reused and the
            // factory, with its currentType, is used only when none exists yet.
            viewModel = ViewModelProviders.of(act, viewModelFactory)[BusinessTypeViewModel::class.java]

            adapter = OnboardingBizTypeAdapter(object : OnboardingBizTypeAdapter.OnboardingBizTypeClickListener {
                override fun onItemClick(pos: Int) {
                    // pos indexes the list currently shown, which may be filtered, and the view
                    // model resolves it against that same list.
                    viewModel.selectBusinessType(pos)
                }
            })

            requireView().findViewById<RecyclerView>(R.id.type_list).linearLayoutManager()
            requireView().findViewById<RecyclerView>(R.id.type_list).adapter = adapter

            requireView().findViewById<ImageView>(R.id.back_icon).setOnClickListener {
                activity?.onBackPressed()
            }

            // Must come after the adapter assignment, because the list observer calls
            // adapter.updateList.
            observeData()

            // Each text change shows the clear icon only for non-empty text and re-filters
            // starting from the full loaded list.
            requireView().findViewById<EditText>(R.id.search_field).textChange { searchText ->
                requireView().findViewById<ImageView>(R.id.search_text_cancel).conditionalVisible(searchText.isNotEmpty())
                viewModel.filterBusinessTypes(searchText)
            }

            requireView().findViewById<ImageView>(R.id.search_text_cancel).setOnClickListener {
                // An empty query matches every name, so if the text listener fires for this
                // change, the full list is shown again.
                requireView().findViewById<EditText>(R.id.search_field).setText("")
            }
        }
    }

    private fun observeData() {
        // The first emission marks the end of loading, so the saving overlay is hidden here. Later
        // emissions from filtering hide it again with no visible effect.
        viewModel.businessTypes.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
            adapter.updateList(list)
        })

        // returnData fires once per selection. The same key that carries the incoming argument
        // carries the chosen model back to the caller.
        viewModel.returnData.observe(viewLifecycleOwner, Observer { model ->
            activity?.let { act ->
                val intent = Bundle().apply {
                    putParcelable(SELECTED_BUSINESS_TYPE, model)
                }.let {
                    Intent().apply { putExtras(it) }
                }
                // The caller reads SELECTED_BUSINESS_TYPE from the result extras, and finishing
                // closes the picker right after the result is set.
                act.setResult(Activity.RESULT_OK, intent)
                act.finish()
            }
        })
    }

    companion object {
        const val SELECT_BUSINESS_TYPE_REQ_CODE = 10

        const val SELECTED_BUSINESS_TYPE = "SELECTED_BUSINESS_TYPE"
    }
}
