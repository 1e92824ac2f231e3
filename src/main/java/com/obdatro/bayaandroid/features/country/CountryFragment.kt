/*
 * Shows the supported countries in a searchable list and ends its activity with the chosen
 * country's code as the result. Typing in the search field refilters SupportedCountries.list and
 * resubmits it to the adapter, while tapping a row sets RESULT_OK with the code under
 * SELECTED_COUNTRY and finishes.
 */
package com.obdatro.bayaandroid.features.country

import com.obdatro.bayaandroid.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.SupportedCountries
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CountryFragment : Hilt_CountryFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_countries, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
            .apply {
                enableBackClick(activity)
                title = "Choose Country"
            }

        // Runs on row tap: the code is stored as a String extra, so callers read SELECTED_COUNTRY
        // with a String getter.
        val onClickCallback: (country: Country) -> Unit = {
            val bundle = Bundle().apply {
                putString(SELECTED_COUNTRY, it.code)
            }

            val resultIntent = Intent().apply { putExtras(bundle) }
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
        }

        val countryAdapter = CountryListAdapter(onClick = onClickCallback)
        requireView().findViewById<RecyclerView>(R.id.country_recycler).apply {
            linearLayoutManager()
            adapter = countryAdapter
        }
        // The full list is shown before any search text arrives.
        countryAdapter.submitList(SupportedCountries.list)

        requireView().findViewById<EditTextWithIcon>(R.id.country_search_field)
            .textChange {
                // Case-insensitive substring match on code or name; an empty query matches every
                // entry and restores the full list, and typing "eu" keeps entries whose code or
                // name contains "EU", "Eu" or "eu".
                val newList = SupportedCountries.list.filter { obj ->
                    obj.code.contains(it, true) || obj.name.contains(it, true)
                }
                countryAdapter.submitList(newList)
            }
    }
}
