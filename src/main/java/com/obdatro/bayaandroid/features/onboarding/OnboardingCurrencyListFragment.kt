/*
 * Shows the onboarding currency picker: a searchable list of currencies with a fixed hint row on
 * top, backed by the view model that the activity owns. onViewCreated asks the view model to load,
 * builds the two-part list, connects the buttons and search field, and then observes `currencies`.
 * Each list the view model emits hides the saving overlay and replaces the rows. Search text goes
 * to `filterCurrencies`, so new results arrive through that same observer.
 */
package com.obdatro.bayaandroid.features.onboarding

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.SingleItemRecyclerAdapter
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.textChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingCurrencyListFragment : Hilt_OnboardingCurrencyListFragment() {

    /**
     * Tied to the activity, so the other onboarding fragments in the same activity get this same
     * instance and share its selection.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()
    // The first row is the message header, so list positions are shifted by one
    private val currencyAdapter = OnboardingCurrencyAdapter {
        // For example, a callback value of 3 selects currency index 2.
        viewModel.selectCurrency(it - 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_onboarding_currency, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including when the fragment's view is rebuilt after
        // the back stack.
        viewModel.onboardingBusinessListLoad()

        // The parent is passed only for layout params; attachToRoot is false so the single-item
        // adapter owns the view. The cast fails unless the layout's root is a TextView.
        val adapterMessage = layoutInflater.inflate(
            R.layout.row_additional_message,
            requireView().findViewById<CoordinatorLayout>(R.id.parent), false) as TextView
        adapterMessage.text = requireView().findViewById<CoordinatorLayout>(R.id.parent)
            .context.resources.getString(R.string.you_can_change_this_later)
        val singleItemAdapter = SingleItemRecyclerAdapter(adapterMessage)

        // The header adapter comes first, which causes the one-row offset in the selection
        // callback.
        val concatAdapter = ConcatAdapter(singleItemAdapter, currencyAdapter)

        requireView().findViewById<RecyclerView>(R.id.currency_list).apply {
            linearLayoutManager()
            adapter = concatAdapter
        }
        requireView().findViewById<ImageView>(R.id.back_icon)
            .setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<SaveButton>(R.id.save_button)
            .setOnClickListener { viewModel.saveCurrency() }
        // Skip calls the same save as the save button.
        requireView().findViewById<GeneralActionButton>(R.id.skip_button)
            .setOnClickListener { viewModel.saveCurrency() }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and
        // requireView() inside it has a view.
        viewModel.currencies.observe(viewLifecycleOwner) {
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
            currencyAdapter.submitList(it)
        }

        // The cancel icon is visible only while the field has text.
        requireView().findViewById<EditText>(R.id.search_field).textChange {
            requireView().findViewById<ImageView>(R.id.search_text_cancel)
                .conditionalVisible(it.isNotEmpty())
            viewModel.filterCurrencies(it)
        }

        requireView().findViewById<ImageView>(R.id.search_text_cancel).setOnClickListener {
            requireView().findViewById<EditText>(R.id.search_field).setText("")
        }
    }
}
