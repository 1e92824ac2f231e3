/*
 * Shows CURRENCIES in a searchable list and returns the picked currency to the calling activity by
 * way of its view model. A row tap is sent to the view model as a CurrencySelected UI event; when
 * the view model emits SaveComplete, the fragment sets RESULT_OK with the updated currency under
 * SELECTED_CURRENCY and finishes the activity. While processing is reported, a SavingPageLayout
 * overlay shows the given message until hideProcessing is called.
 */
package com.obdatro.bayaandroid.features.currency

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.features.products.CURRENCIES
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CurrencyListFragment : Hilt_CurrencyListFragment<CurrencyViewModel.State, CurrencyViewModel.VmEvent, CurrencyViewModel.UIEvent>(),
    ProcessingHandler {

    /**
     * Scoped to this fragment by viewModels, so the view model outlives configuration changes but
     * not the fragment.
     */
    override val vm: BaseViewModel<CurrencyViewModel.State, CurrencyViewModel.VmEvent, CurrencyViewModel.UIEvent>
            by viewModels<CurrencyViewModel>()

    private val clickListener: (currency: CurrencyModel) -> Unit = {
        nextUIEvent(CurrencyViewModel.UIEvent.CurrencySelected(model = it))
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val currencyAdapter = CurrencyListAdapter(clickListener)

    override fun onProcessingEvent(messageResource: Int) {
        with(requireView().findViewById<SavingPageLayout>(R.id.saving_layout)) {
            showAndSetText(messageResource)
        }
    }

    override fun hideProcessing() {
        with(requireView().findViewById<SavingPageLayout>(R.id.saving_layout)) {
            hide()
        }
    }

    override fun onVMStateChange(state: CurrencyViewModel.State) {
    }

    override fun onVMEvent(event: CurrencyViewModel.VmEvent) {
        when (event) {
            is CurrencyViewModel.VmEvent.SaveComplete -> {
                // activity is null once the fragment is detached, in which case the result is
                // dropped and nothing finishes.
                activity?.let { activity ->
                    val returnIntent = Intent().apply {
                        // CurrencyModel is Parcelable, so putExtra stores it as one and callers
                        // must read SELECTED_CURRENCY as a Parcelable.
                        putExtra(SELECTED_CURRENCY, event.updatedCurrency)
                    }
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu below to be called at all.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super empties the menu, so this screen shows no option items even though
        // it opted into the options menu.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_currencies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
            .apply {
                setAsActionbarWithHome(activity)
                // The toolbar's up arrow acts like the back key rather than navigating up.
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }

        requireView().findViewById<RecyclerView>(R.id.currency_recycler).apply {
            linearLayoutManager()
            adapter = currencyAdapter
        }
        currencyAdapter.submitList(CURRENCIES)

        requireView().findViewById<EditTextWithIcon>(R.id.currency_search_field)
            .textChange {
                // Same filter as the country picker: case-insensitive match on ISO code or name,
                // and an empty query matches all CURRENCIES.
                val newList = CURRENCIES.filter { obj ->
                    obj.isoCode.contains(it, true) || obj.name.contains(it, true)
                }
                currencyAdapter.submitList(newList)
            }
    }
}
