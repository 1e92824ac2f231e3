/*
 * Hosts the shipping screens and handles all navigation between them. Fragments post
 * ActivityAction values to the shared ShippingCommunicateViewModel. onActivityAction then either
 * opens a screen by adding a fragment with its arguments in a Bundle, or pops the back stack and
 * sends a FragmentAction down so the screen underneath picks up the result. The shipping zone list
 * is installed as the first screen in onCreate, after the subscription is set up.
 */
package com.obdatro.bayaandroid.features.shipping

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel.FragmentAction
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryFragment
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameFragment
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressFragment
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressFragment
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListFragment
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeFragment
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(FragmentContainerActivity::class)
class ShippingZoneActivity : Hilt_ShippingZoneActivity(), CommunicationActivity<ActivityAction> {

    /**
     * Activity-scoped, so fragments that reach it with activityViewModels share this instance.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeActivityAction(communicateViewModel)

        replaceFragment(ShippingZoneFragment())
    }

    /**
     * Only a non-null zone opens the editor. The return inside apply leaves this whole method, so
     * with a null zone no fragment is added. Pricing is stored only together with a zone and is
     * copied into an ArrayList, the type putParcelableArrayList takes.
     */
    private fun openEditShippingZone(zone: ShippingZoneModel? = null, pricing: List<ShippingPricingModel>? = null) {
        Timber.d("editing shipping zone $zone")
        addFragment(EditShippingZoneFragment(), Bundle().apply {
            if (zone != null) {
                putParcelable(EDITING_ZONE, zone)
                pricing?.let { putParcelableArrayList(EDITING_PRICING, ArrayList(pricing)) }
            } else {
                return
            }
        }, true)
    }

    /**
     * The selected countries are passed on as their codes under selected-country-codes.
     */
    private fun openShippingZoneName(selectedCountryCodes: List<String>) {
        Timber.d("add shipping zone name fragment")
        val bundle = Bundle()
        bundle.putStringArrayList("selected-country-codes", ArrayList(selectedCountryCodes))
        addFragment(ShippingZoneNameFragment(), bundle, true,
            true)
    }

    /**
     * The zone id is stored only for an existing zone; the last addFragment argument is true
     * exactly when there is no zone id.
     */
    private fun openShippingCountrySelection(zoneId: Long?) {
        addFragment(ShippingCountryFragment(), Bundle().apply {
            zoneId?.let { putLong("zone-id", it) }
        }, true, zoneId == null)
    }

    /**
     * The pricing id and the selected type are each written only when non-null; the last flag is
     * true exactly when pricingId is null.
     */
    private fun openShippingPricingList(zoneId: Long, pricingId: Long?, selectedShippingTypeModel: ShippingTypeModel? = null) {
        addFragment(ShippingPricingListFragment(), Bundle().apply {
            putLong("zone-id", zoneId)
            pricingId?.let { putLong("pricing-id", it) }
            selectedShippingTypeModel?.let { putParcelable("shipping-type", it) }
        }, true, pricingId == null)
    }

    private fun openShippingTypeList(zoneId: Long, pricingId: Long?, existingType: ShippingTypeModel?) {
        Timber.d("opening shipping type list $zoneId")
        addFragment(ShippingZoneTypeFragment(), Bundle().apply {
            putLong("zone-id", zoneId)
            pricingId?.let { putLong("pricing-id", it) }
            existingType?.let { putParcelable("selected-shipping-type", it) }
        }, true, pricingId == null)
    }

    private fun openSelectPickUpAddress(zoneId: Long) {
        addFragment(PickUpAddressFragment(), Bundle().apply {
            putLong("zone-id", zoneId)
        }, true)
    }

    /**
     * At most one existing value is passed: the pickup model when present, otherwise the plain
     * address. The let on a non-null pickup model returns Unit, so the elvis branch runs only when
     * that model is null.
     */
    private fun openPickUpEditAddress(
        existingPickUpAddressModel: PickUpLocationModel?,
        existingAddress: AddressModel?,
        zoneId: Long
    ) {
        addFragment(PickUpEditAddressFragment(), Bundle().apply {
            putLong("zone-id", zoneId)

            existingPickUpAddressModel?.let {
                putParcelable("existing-pickup-address", existingPickUpAddressModel)
            } ?: existingAddress?.let { existingAddress ->
                putParcelable("existing-address", existingAddress)
            }
        }, true)
    }

    /**
     * Every case either opens a screen or pops one; when a pop carries a result, the result
     * travels as a FragmentAction so the screen underneath applies it.
     */
    override fun onActivityAction(action: ActivityAction) {
        when (action) {

            is ActivityAction.OpenEditShippingZone -> {
                openEditShippingZone(action.zone, action.pricing)
            }

            is ActivityAction.OpenAddShippingZone -> {
                Timber.d("add shipping zone clicked")
                openShippingCountrySelection(zoneId = null)
            }

            is ActivityAction.ItemEdited -> {
                // Here the result is sent before popping, while the other result cases pop first.
                communicateViewModel.nextFragmentAction(ShippingCommunicateViewModel.FragmentAction.ItemEdited(action.model))
                supportFragmentManager.popBackStack()
            }

            is ActivityAction.DonePickingCountry -> {

                // The country screen is popped either way. For an existing zone, the picked
                // countries go back to the editor. For a null zone id the flow goes on to the name
                // screen, so two picked countries produce a two-code list.
                supportFragmentManager.popBackStack()
                if (action.zoneId != null) {
                    communicateViewModel.nextFragmentAction(
                        ShippingCommunicateViewModel.FragmentAction.CountrySelected(
                            action.countries
                        )
                    )
                } else {
                    openShippingZoneName(action.countries.map { it.code })
                }
            }
            is ActivityAction.OpenPickCountry -> {
                openShippingCountrySelection(action.zoneId)
            }

            is ActivityAction.JustClosePickCountry -> {
                supportFragmentManager.popBackStack()
            }
            is ActivityAction.OpenShippingPricing -> {
                openShippingPricingList(action.zoneId, action.pricingId)
            }
            is ActivityAction.OpenShippingTypes -> {
                openShippingTypeList(action.zoneId, action.pricingId, action.existingType)
            }
            is ActivityAction.CloseShippingPricingList -> {
                supportFragmentManager.popBackStack()

                // A closed pricing list without updated pricing returns quietly; otherwise
                // EditShippingZoneFragment turns UpdateShippingPricing into its UpdatedPricing UI
                // event.
                action.updatedPricing?.let {
                    communicateViewModel.nextFragmentAction(
                        FragmentAction.UpdateShippingPricing(
                            it
                        )
                    )
                }
            }
            is ActivityAction.ShippingTypeSelected -> {
                supportFragmentManager.popBackStack()
                communicateViewModel.nextFragmentAction(
                    FragmentAction.UpdateShippingPricingType(
                        action.selectedType,
                        action.pricingId
                    )
                )
            }
            is ActivityAction.ShippingTypeSelectedWithoutPricingId -> {
                // Without a pricing id, the type list is popped and a pricing list opens instead,
                // getting the chosen type under shipping-type and no pricing id.
                supportFragmentManager.popBackStack()
                openShippingPricingList(action.zoneId, null, action.selectedType)
                Timber.d("shipping type selected $action")
            }
            is ActivityAction.ShippingZoneAdded -> {
                supportFragmentManager.popBackStack()
                communicateViewModel.nextFragmentAction(FragmentAction.ShippingZoneAdded(action.addedModel))
            }

            is ActivityAction.OpenSelectPickUpAddress -> {
                openSelectPickUpAddress(action.zoneId)
            }

            is ActivityAction.OpenPickUpEditAddress -> {
                openPickUpEditAddress(
                    action.existingPickUpLocationModel,
                    action.existingAddress,
                    action.zoneId
                )
            }
            is ActivityAction.UpdatePickUpLocationListWithUpdatedEntry -> {
                // If a fragment tagged with PickUpAddressFragment's simple class name is found, it
                // is removed in its own transaction. The back stack is then popped and the updated
                // pickup location is sent to the listening fragments.
                val fragment =
                    supportFragmentManager.findFragmentByTag(PickUpAddressFragment::class.java.simpleName)
                if (fragment != null) {
                    val fm: FragmentManager = supportFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.remove(fragment)
                    ft.commit()
                }

                supportFragmentManager.popBackStack()
                communicateViewModel.nextFragmentAction(
                    FragmentAction.UpdatePickUpLocationListWithUpdatedEntry(
                        action.pickUpLocationModel
                    )
                )
            }
            is ActivityAction.JustCloseEditPickUpLocation -> {
                supportFragmentManager.popBackStack()
            }
        }
    }

}
