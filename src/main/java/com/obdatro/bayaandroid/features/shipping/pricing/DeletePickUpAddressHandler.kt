/*
 * Removes one pick-up location through the view model's repository, then publishes the given state
 * without it, showing a processing indicator meanwhile.
 */
package com.obdatro.bayaandroid.features.shipping.pricing

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

internal class DeletePickUpAddressHandler(

    private val viewModel: ShippingPricingListViewModel,
    private val item: PickUpLocationModel

) : (ShippingPricingListViewModel.State) -> Unit {

    override fun invoke(state: ShippingPricingListViewModel.State) {
        viewModel.viewModelCatchingScope({
            viewModel.showProcessing(R.string.deleting)
            viewModel.pickUpLocationRepository.deletePickUpLocation(
                item.id,
                viewModel.shortname,
                state.zoneId
            )
            // Runs only if the delete call returned without throwing; every entry with the deleted
            // id is dropped, and the others keep their order.
            val pickUpLocations = state.pickUpLocations.filter { it.id != item.id }
            viewModel.nextState(state.copy(pickUpLocations = pickUpLocations))
            viewModel.hideProcessing()
        }) {
            // The failure path also hides the indicator, then logs the error.
            viewModel.hideProcessing()
            Timber.e(it)
        }
    }

}
