/*
 * Shows the country picker for a shipping zone: user input goes to ShippingCountryViewModel as UI
 * events, and the screen redraws from the state that comes back. Each state replaces the adapter's
 * list and the description text. Row taps, typing in the search field, the save button and back
 * presses each become a UIEvent. VM events are relayed to the activity-scoped
 * ShippingCommunicateViewModel, so the hosting activity decides what happens after saving or
 * closing. While work is in progress, the saving layout is shown with a message resource, and
 * hideProcessing hides it again.
 */
package com.obdatro.bayaandroid.features.shipping.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ShippingCountryFragment : Hilt_ShippingCountryFragment<ShippingCountryViewModel.State, ShippingCountryViewModel.VmEvent, ShippingCountryViewModel.UIEvent>(), ProcessingHandler {

  override val vm: BaseViewModel<ShippingCountryViewModel.State, ShippingCountryViewModel.VmEvent, ShippingCountryViewModel.UIEvent>
    by viewModels<ShippingCountryViewModel>()

  private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

  /**
   * Both branches pass the outcome to the activity-level view model: SaveComplete carries the
   * chosen country and zone id, while JustClose carries nothing.
   */
  override fun onVMEvent(event: ShippingCountryViewModel.VmEvent) = when (event) {
    is ShippingCountryViewModel.VmEvent.SaveComplete -> communicateViewModel.nextActivityAction(
      ShippingCommunicateViewModel.ActivityAction.DonePickingCountry(
        event.updatedCountry,
        event.zoneId
      )
    )
    is ShippingCountryViewModel.VmEvent.JustClose -> communicateViewModel.nextActivityAction(
      ShippingCommunicateViewModel.ActivityAction.JustClosePickCountry
    )
  }

  override fun onVMStateChange(state: ShippingCountryViewModel.State) {
    // The whole list is resubmitted on every state, and ListAdapter diffs it so only changed rows
    // rebind. state.description is a string resource id resolved on the next line.
    currencyAdapter.submitList(state.countries)
    requireView().findViewById<TextView>(R.id.country_description).also { view ->
      view.text = view.context.resources.getString(state.description)
    }
  }

  override fun onProcessingEvent(messageResource: Int) {
    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
  }

  override fun hideProcessing() {
    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // Removes any items already put into the shared menu, so this screen's toolbar shows no
    // options.
    menu.clear()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_shipping_countries, container, false)

  private val clickListener = { country: Country ->
    nextUIEvent(ShippingCountryViewModel.UIEvent.CountrySelected(country))
  }

  /**
   * clickListener must stay declared above this line. Property initializers run in declaration
   * order, so moving it below would hand the adapter a null listener.
   */
  private val currencyAdapter = CountryListAdapter(clickListener)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<Toolbar>(R.id.my_toolbar).also { toolbar ->
      toolbar.setAsActionbarWithHome(activity)
      toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
      toolbar.title = toolbar.context.resources.getString(R.string.shipping_zone_countries_title)
    }

    requireView().findViewById<RecyclerView>(R.id.shipping_country_recycler).also { recycler ->
      recycler.linearLayoutManager()
      recycler.adapter = currencyAdapter
    }

    // Each text change sends the current text as a FilterTyped event, and the filtering itself
    // happens in the view model.
    requireView().findViewById<EditTextWithIcon>(R.id.currency_search_field).also { searchField ->
      searchField.textChange { char ->
        nextUIEvent(ShippingCountryViewModel.UIEvent.FilterTyped(char))
      }
    }

    requireView().findViewById<GeneralActionButton>(R.id.save_button).also { button ->
      button.setOnClickListener {
        nextUIEvent(ShippingCountryViewModel.UIEvent.OnSavePress)
      }
    }
  }

  /**
   * Returning true marks the back press as consumed here, and the view model receives OnBackPress
   * to decide the response.
   */
  override fun onBackPress(): Boolean {
    nextUIEvent(ShippingCountryViewModel.UIEvent.OnBackPress)
    return true
  }
}
