/*
 * Lets the user pick a business type from a searchable list, backed by the same activity-scoped
 * OnboardingViewModel. The fragment requests the list, then builds an adapter whose clicks forward
 * only the row position to selectBusinessType. Each businessTypes emission hides the saving layout
 * and replaces the adapter contents. Search text goes to filterBusinessTypes on every change, and
 * the cancel icon clears the field, which re-runs the filter with an empty query. Save calls
 * saveBusinessType.
 */
package com.obdatro.bayaandroid.features.onboarding

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.databinding.FragmentOnboardingBizTypeBinding
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingTypeListFragment : Hilt_OnboardingTypeListFragment() {

    private val viewModel: OnboardingViewModel by activityViewModels()
    private lateinit var binding: FragmentOnboardingBizTypeBinding
    /**
     * Rebuilt on every onViewCreated, so it never outlives the view it is attached to.
     */
    private lateinit var adapter: OnboardingBizTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBizTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before the observer is attached, which is fine because LiveData
        // delivers its latest value when observation starts.
        viewModel.onboardingBusinessListLoad()
        adapter = OnboardingBizTypeAdapter(object :
            OnboardingBizTypeAdapter.OnboardingBizTypeClickListener {
            override fun onItemClick(pos: Int) {
                viewModel.selectBusinessType(pos)
            }
        })
        binding.typeList.linearLayoutManager()
        binding.typeList.adapter = adapter

        binding.vm = viewModel
        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.saveButton.setOnClickListener {
            viewModel.saveBusinessType()
        }

        // Filtered results also arrive here, so the saving layout is hidden after the first
        // emission and stays hidden.
        viewModel.businessTypes.observe(viewLifecycleOwner) {
            binding.savingLayout.hide()
            adapter.updateList(it)
        }

        binding.searchField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cancel icon is visible only while the query is non-empty.
                binding.searchTextCancel.conditionalVisible(!s.isNullOrEmpty())

                // A null sequence skips filtering, but an empty one still calls
                // filterBusinessTypes with "".
                s?.let {
                    viewModel.filterBusinessTypes(it.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // not implemented
            }

        })

        binding.searchTextCancel.setOnClickListener {
            // setText fires onTextChanged, which hides the cancel icon and filters with an empty
            // query.
            binding.searchField.setText("")
        }

    }
}
