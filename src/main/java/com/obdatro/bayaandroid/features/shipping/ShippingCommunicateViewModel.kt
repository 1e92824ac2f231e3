/*
 * Defines the messages that the shipping screens exchange through one shared view model: one
 * sealed family holds requests for the activity, and the other holds updates for fragments. The
 * class plugs both families into BaseCommunicationViewModel as its type arguments. It adds no
 * state or methods of its own, so all delivery behavior comes from that base class and from the
 * handlers of each action.
 */
package com.obdatro.bayaandroid.features.shipping

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.Country
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.data.models.ShippingZoneModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel

class ShippingCommunicateViewModel : BaseCommunicationViewModel<ShippingCommunicateViewModel.ActivityAction, ShippingCommunicateViewModel.FragmentAction>() {

    sealed class ActivityAction {
        /**
         * pricing is nullable, so a handler must cope with a zone being opened without any pricing
         * list.
         */
        data class OpenEditShippingZone(val zone: ShippingZoneModel, val pricing: List<ShippingPricingModel>?) : ActivityAction()
        data class ShippingZoneAdded(val addedModel: ShippingZoneModel): ActivityAction()
        object OpenAddShippingZone : ActivityAction()
        data class ItemEdited(val model: ShippingZoneModel) : ActivityAction()
        /**
         * zoneId is nullable here and in DonePickingCountry, so a null id can travel through the
         * whole country-picking round trip.
         */
        data class OpenPickCountry(val zoneId: Long?) : ActivityAction()
        data class DonePickingCountry(val countries:List<Country>, val zoneId: Long?) : ActivityAction()
        object JustClosePickCountry : ActivityAction()
        data class OpenShippingPricing(val zoneId: Long, val pricingId: Long?) : ActivityAction()
        data class OpenShippingTypes(val zoneId: Long, val pricingId: Long?, val existingType: ShippingTypeModel?) : ActivityAction()
        /**
         * This variant needs a pricingId, while ShippingTypeSelectedWithoutPricingId identifies
         * the target by zoneId instead.
         */
        data class ShippingTypeSelected(val pricingId: Long, val selectedType: ShippingTypeModel) : ActivityAction()
        data class ShippingTypeSelectedWithoutPricingId(val selectedType: ShippingTypeModel, val zoneId: Long): ActivityAction()
        data class OpenSelectPickUpAddress(val zoneId: Long): ActivityAction()
        /**
         * Both existing values default to null, so only zoneId is required, and a caller may pass
         * either value, both or neither.
         */
        data class OpenPickUpEditAddress(val existingPickUpLocationModel: PickUpLocationModel? = null, val existingAddress: AddressModel? = null, val zoneId: Long): ActivityAction()
        data class CloseShippingPricingList(val updatedPricing: ShippingPricingModel?) : ActivityAction()
        data class UpdatePickUpLocationListWithUpdatedEntry(val pickUpLocationModel: PickUpLocationModel): ActivityAction()
        object JustCloseEditPickUpLocation: ActivityAction()
    }

    /**
     * Three actions share a name with an activity action, but their field names can differ, such
     * as addedModel in the activity's ShippingZoneAdded versus model here.
     */
    sealed class FragmentAction {
        data class ItemEdited(val model: ShippingZoneModel) : FragmentAction()
        data class CountrySelected(val countries: List<Country>) : FragmentAction()
        data class UpdateShippingPricing(val pricing: ShippingPricingModel) : FragmentAction()
        /**
         * Unlike ShippingTypeSelected, pricingId is nullable here, so this update can carry a type
         * for a pricing entry that has no id.
         */
        data class UpdateShippingPricingType(val updatedType: ShippingTypeModel, val pricingId: Long?) : FragmentAction()
        data class ShippingZoneAdded(val model: ShippingZoneModel) : FragmentAction()
        data class UpdatePickUpLocationListWithUpdatedEntry(val pickUpLocationModel: PickUpLocationModel) : FragmentAction()
    }
}
