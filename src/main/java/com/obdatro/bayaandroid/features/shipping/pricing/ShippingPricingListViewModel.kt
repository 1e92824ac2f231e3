/*
 * Drives a screen for creating or editing one shipping pricing entry in a shipping zone, plus the
 * zone's pick-up locations. handleBundleMap picks the starting path: load an existing pricing from
 * ShippingZoneRepository, or start a blank one that only needs a currency from
 * LookAndFeelRepository. UI input arrives as UIEvent values holding raw text, which are parsed and
 * sent to the repository as an insert or update. The server response rebuilds State, and VmEvent
 * values tell the view to refill the form, navigate or close. lastSavedState records the last
 * state known to match the server, and back-press handling compares against it to decide whether
 * to ask about saving.
 */
package com.obdatro.bayaandroid.features.shipping.pricing

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.features.products.DEFAULT_CURRENCY
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeModel
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.utils.round
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

import timber.log.Timber

class ShippingPricingListViewModel(
    businessAndWebId: BusinessAndWebId,
    private val repository: ShippingZoneRepository,
    private val websiteSettingsRepository: LookAndFeelRepository,
    val pickUpLocationRepository: PickUpLocationRepository
) : BaseViewModel<
        ShippingPricingListViewModel.State,
        ShippingPricingListViewModel.VmEvent,
        ShippingPricingListViewModel.UIEvent
        >() {
    // The web id is passed to every ShippingZoneRepository call as its shortname argument.
    val shortname = businessAndWebId.webId
    // Used only to look up website settings for the currency of a new pricing.
    private val businessId = businessAndWebId.businessId

    // selectedPricingId is null until the pricing exists on the server, and savePricing uses that
    // null to choose insert over update.
    data class State(
        val selectedShippingType: ShippingTypeModel,
        val selectedPricingId: Long?,
        val selectedPricingModel: ShippingPricingModel?,
        val currency: CurrencyModel,
        val zoneId: Long,
        val pickUpLocations: List<PickUpLocationModel>
    )

    sealed class UIEvent {
        /**
         * selection is null when the form has no pricing chosen, and doOrShowError turns that into
         * an error message.
         */
        data class OkPressed(val selection: ShippingPricingSelectionDisplayModel?) : UIEvent()
        data class OnBackPress(val selection: ShippingPricingSelectionDisplayModel?) : UIEvent()
        object EditPricingTypeClick : UIEvent()
        data class UpdateShippingPricingType(val updatedType: ShippingTypeModel) : UIEvent()
        object DontSave : UIEvent()
        data class SaveBeforeClose(val selection: ShippingPricingSelectionDisplayModel?) : UIEvent()
        data class UpdateShippingPickUpLocation(val pickUpLocationModel: PickUpLocationModel) :
            UIEvent()

        object AddAddressClick : UIEvent()
        data class PickUpAddressClick(val model: PickUpLocationModel) : UIEvent()
        data class DeletePickUpAddressClick(val model: PickUpLocationModel) : UIEvent()
    }

    // Output events for the view, each carrying the data it needs to fill the form, open another
    // screen or close.
    sealed class VmEvent {
        data class PopulatePricingSelection(val selectedPricingModel: ShippingPricingModel) : VmEvent()
        data class OpenShippingTypes(
            val zoneId: Long,
            val pricingId: Long?,
            val existingType: ShippingTypeModel
        ) : VmEvent()

        data class CloseWithLatestPricing(val pricing: ShippingPricingModel) : VmEvent()
        /**
         * message is a string resource id.
         */
        data class ShowSaveDialog(
            val message: Int
        ) : VmEvent()

        object CloseWithNothing : VmEvent()

        data class OpenPickUpAddressList(val zoneId: Long) : VmEvent()
        data class OpenPickUpLocationEdit(
            val zoneId: Long,
            val existingPickUpLocationModel: PickUpLocationModel
        ) : VmEvent()
    }

    // Holds the form's price fields as raw text, so parsing and validation happen in proceedToSave
    // and areTheSame, not in the view.
    sealed class ShippingPricingSelectionDisplayModel {
        data class FreeSelection(val notes: String) : ShippingPricingSelectionDisplayModel()
        data class FixedPriceSelection(val price: String, val notes: String) :
            ShippingPricingSelectionDisplayModel()

        data class FreeWithMinimumSelection(
            val price: String,
            val minimum: String,
            val notes: String
        ) : ShippingPricingSelectionDisplayModel()
    }

    // Set only after a successful fetch or save, so for a pricing that was never saved it stays
    // null and compareTo always reports a difference.
    private var lastSavedState: State? = null

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        // Throws if zone-id is missing or not a Long. When both keys are present, pricing-id wins
        // and shipping-type is ignored.
        val zoneId = bundleMap["zone-id"] as Long
        if (bundleMap.containsKey("pricing-id")) {
            val id = bundleMap["pricing-id"] as Long
            fetchShippingPricing(zoneId, id)
        } else if (bundleMap.containsKey("shipping-type")) {
            val shippingType = bundleMap["shipping-type"] as ShippingTypeModel
            fetchWebsiteSettings(zoneId, shippingType)
        }
    }

    // Starts a new pricing. No id or model is set, so the first save inserts. lastSavedState is
    // not touched, and no PopulatePricingSelection is sent.
    private fun fetchWebsiteSettings(zoneId: Long, selectedShippingType: ShippingTypeModel) {
        viewModelCatchingScope({
            showProcessing(R.string.loading_dots)
            // A website with no configured currency falls back to DEFAULT_CURRENCY.
            val currency = websiteSettingsRepository.getWebsiteSettings(businessId).currency
                ?: DEFAULT_CURRENCY
            hideProcessing()
            val state = State(
                selectedShippingType = selectedShippingType,
                selectedPricingId = null,
                selectedPricingModel = null,
                currency = currency,
                zoneId = zoneId,
                pickUpLocations = listOf()
            )

            nextState(state)
        }, {
            // On failure no state is emitted, so later handlers that use nonNullLatestData receive
            // no state.
            Timber.e(it)
            hideProcessing()
        })
    }

    // Loads an existing pricing and marks the loaded state as saved, so an immediate back press
    // closes without prompting.
    private fun fetchShippingPricing(zoneId: Long, id: Long) {
        viewModelCatchingScope({
            showProcessing(R.string.loading_dots)
            val result =
                repository.getShippingPricingItem(shortname, shippingZoneId = zoneId, shippingZonePricingId = id)
            Timber.d("shipping pricing $result")
            hideProcessing()
            val pricingModel = result.shippingPricing
            val state = State(
                selectedShippingType = ShippingTypeModel(
                    result.shippingPricing.shippingTypeName,
                    result.shippingPricing.shippingTypeId
                ),
                selectedPricingId = result.shippingPricing.modelId,
                selectedPricingModel = pricingModel,
                currency = result.pricingCurrency,
                zoneId = zoneId,
                pickUpLocations = result.pickUpLocations
            )

            nextState(state)
            lastSavedState = state
            // Sent after nextState so the view fills its form fields from the loaded model.
            nextVmEvent(
                VmEvent.PopulatePricingSelection(pricingModel)
            )
        }, {
            Timber.e(it)
            hideProcessing()
        })
    }

    // Turns the form's text into numbers for each selection kind, then hands off to savePricing.
    // Invalid text shows invalid_price_message and saves nothing.
    private fun proceedToSave(
        selection: ShippingPricingSelectionDisplayModel,
        closeAfterSave: Boolean = false
    ) {
        nonNullLatestData { state ->
            when (selection) {
                is ShippingPricingSelectionDisplayModel.FreeSelection -> {
                    savePricing(
                        zoneId = state.zoneId,
                        shippingPricingId = state.selectedPricingId,
                        shippingTypeName = state.selectedShippingType.name,
                        shippingTypeId = state.selectedShippingType.id,
                        notes = selection.notes,
                        price = 0.0,
                        minimum = null,
                        closeAfterSave = closeAfterSave
                    )
                }
                is ShippingPricingSelectionDisplayModel.FixedPriceSelection -> {
                    // Unparseable text such as "abc" or "" shows the error, and the labelled
                    // return exits the whole state block, so savePricing is skipped.
                    val price = selection.price.toDoubleOrNull() ?: run {
                        showError(R.string.invalid_price_message)
                        return@nonNullLatestData
                    }
                    savePricing(
                        zoneId = state.zoneId,
                        shippingPricingId = state.selectedPricingId,
                        shippingTypeName = state.selectedShippingType.name,
                        shippingTypeId = state.selectedShippingType.id,
                        notes = selection.notes,
                        price = price,
                        minimum = null,
                        closeAfterSave = closeAfterSave
                    )
                }
                is ShippingPricingSelectionDisplayModel.FreeWithMinimumSelection -> {
                    val minimum = selection.minimum.toDoubleOrNull()
                    val price = selection.price.toDoubleOrNull()

                    // Both fields must parse. For example, price "5" with minimum "x" shows an
                    // error and saves nothing.
                    if (price == null || minimum == null) {
                        showError(R.string.invalid_price_message)
                    } else {
                        savePricing(
                            zoneId = state.zoneId,
                            shippingPricingId = state.selectedPricingId,
                            shippingTypeName = state.selectedShippingType.name,
                            shippingTypeId = state.selectedShippingType.id,
                            notes = selection.notes,
                            price = price,
                            minimum = minimum,
                            closeAfterSave = closeAfterSave
                        )
                    }
                }
            }
        }
    }

    // Inserts when shippingPricingId is null and updates otherwise. It then rebuilds State from
    // the returned pricing, so later saves update rather than insert again.
    private fun savePricing(
        zoneId: Long,
        shippingPricingId: Long?,
        shippingTypeName: String,
        shippingTypeId: String,
        price: Double,
        minimum: Double?,
        notes: String,
        closeAfterSave: Boolean = false
    ) {
        viewModelCatchingScope({
            showProcessing(R.string.saving)
            val result = if (shippingPricingId == null) {
                repository.insertShippingPricingItem(
                    zoneId = zoneId,
                    shortname = shortname,
                    price = price,
                    minimum = minimum,
                    shippingTypeName = shippingTypeName,
                    shippingTypeId = shippingTypeId,
                    notes = notes
                )
            } else {
                repository.updateShippingPricingItem(
                    zoneId = zoneId,
                    shippingPricingId = shippingPricingId,
                    shortname = shortname,
                    price = price,
                    minimum = minimum,
                    shippingTypeName = shippingTypeName,
                    shippingTypeId = shippingTypeId,
                    notes = notes
                )
            }

            val pricingModel = result.shippingPricing
            val state = State(
                selectedShippingType = ShippingTypeModel(
                    result.shippingPricing.shippingTypeName,
                    result.shippingPricing.shippingTypeId
                ),
                selectedPricingId = result.shippingPricing.modelId,
                selectedPricingModel = pricingModel,
                currency = result.pricingCurrency,
                zoneId = zoneId,
                pickUpLocations = result.pickUpLocations
            )

            nextState(state)
            // Recording the saved state here makes the next back press compare against what the
            // server just returned.
            lastSavedState = state
            Timber.d("shipping pricing $result")

            hideProcessing()

            // SaveBeforeClose passes true and closes with the saved model. OkPressed leaves the
            // screen open and refills the form.
            if (closeAfterSave) {
                nextVmEvent(VmEvent.CloseWithLatestPricing(pricingModel))
            } else {
                nextVmEvent(VmEvent.PopulatePricingSelection(pricingModel))
            }
        }, {
            // On a failed save, lastSavedState keeps its old value, so a later back press still
            // prompts.
            Timber.e(it)
            hideProcessing()
        })
    }

    private fun doOrShowError(
        selection: ShippingPricingSelectionDisplayModel?,
        action: (ShippingPricingSelectionDisplayModel) -> Unit
    ) {
        if (selection == null) {
            showError(R.string.please_select_a_price)
        } else {
            action(selection)
        }
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.OkPressed -> {
                doOrShowError(event.selection) {
                    proceedToSave(it)
                }
            }
            is UIEvent.OnBackPress -> {
                // Closes without asking only if the state matches lastSavedState and the form's
                // selection matches the stored model. A null selection counts as matching, so with
                // a saved state and an empty form the screen closes with the saved pricing.
                nonNullLatestData { state ->
                    val doesNotNeedToSave = if (compareTo(state, lastSavedState)) {
                        event.selection?.let { selection ->
                            areTheSame(selection, state.selectedPricingModel)
                        } ?: true
                    } else {
                        false
                    }
                    when {
                        // A state with no model, which is possible only when nothing was ever
                        // saved, closes with nothing instead.
                        doesNotNeedToSave && state.selectedPricingModel != null -> {
                            nextVmEvent(VmEvent.CloseWithLatestPricing(state.selectedPricingModel))
                        }
                        doesNotNeedToSave -> {
                            nextVmEvent(VmEvent.CloseWithNothing)
                        }
                        else -> {
                            nextVmEvent(VmEvent.ShowSaveDialog(R.string.save_warning_message))
                        }
                    }
                }
            }
            is UIEvent.EditPricingTypeClick -> {
                nonNullLatestData { state ->
                    nextVmEvent(
                        VmEvent.OpenShippingTypes(
                            zoneId = state.zoneId,
                            pricingId = state.selectedPricingModel?.modelId,
                            existingType = state.selectedShippingType
                        )
                    )
                }
            }
            is UIEvent.UpdateShippingPricingType -> {
                // Changes only local state. Because compareTo includes the shipping type, a later
                // back press shows the save dialog until a save happens.
                nonNullLatestData { state ->
                    nextState(state.copy(selectedShippingType = event.updatedType))
                }
            }
            is UIEvent.SaveBeforeClose -> {
                doOrShowError(event.selection) {
                    proceedToSave(it, closeAfterSave = true)
                }
            }
            is UIEvent.DontSave -> {
                // Discarding edits closes with the last server-confirmed model, not the edited
                // state. With no prior save, it closes with nothing.
                val pricingModel = lastSavedState?.selectedPricingModel
                if (pricingModel != null) {
                    nextVmEvent(VmEvent.CloseWithLatestPricing(pricingModel))
                } else {
                    nextVmEvent(VmEvent.CloseWithNothing)
                }
            }
            is UIEvent.AddAddressClick -> {
                nonNullLatestData { state ->
                    nextVmEvent(VmEvent.OpenPickUpAddressList(state.zoneId))
                }
            }
            is UIEvent.UpdateShippingPickUpLocation -> {
                // Changes only local state. pickUpLocations is not part of compareTo, so these
                // edits never trigger the save dialog.
                nonNullLatestData { state ->
                    Timber.d("updating shipping pick up location ${event.pickUpLocationModel}")
                    val updatedLocation = event.pickUpLocationModel
                    // Replace the location with the same id, or append it when it is new
                    var existing = false
                    // For example, with ids [1, 2], an update with id 2 gives [1, 2'], and an
                    // update with id 3 gives [1, 2, 3].
                    val locationList = state.pickUpLocations.map {
                        if (it.id == updatedLocation.id) {
                            existing = true
                            updatedLocation
                        } else {
                            it
                        }
                    }.toMutableList()

                    if (!existing) {
                        locationList.add(updatedLocation)
                    }

                    nextState(state.copy(pickUpLocations = locationList))
                }
            }
            is UIEvent.PickUpAddressClick -> {
                nonNullLatestData { state ->
                    nextVmEvent(VmEvent.OpenPickUpLocationEdit(state.zoneId, event.model))
                }
            }
            is UIEvent.DeletePickUpAddressClick -> {
                deletePickUpAddress(event.model)
            }
        }
    }

    // Deletes the location on the server, then removes every entry with a matching id from the list.
    private fun deletePickUpAddress(item: PickUpLocationModel) {
        nonNullLatestData(DeletePickUpAddressHandler(this, item))
    }

    // Checks whether the form text equals the stored pricing after rounding both sides with
    // round(2). For example, "5.00" parses to 5.0 and matches a stored FixedPrice of 5.0. Text
    // that fails to parse returns false, which counts as an unsaved change. A null pricing never
    // matches.
    private fun areTheSame(selection: ShippingPricingSelectionDisplayModel, pricing: ShippingPricingModel?): Boolean {
        return when (selection) {
            is ShippingPricingSelectionDisplayModel.FreeSelection -> {
                // Any Free model matches, because free selections carry no number to compare.
                pricing is ShippingPricingModel.Free
            }
            is ShippingPricingSelectionDisplayModel.FixedPriceSelection -> {
                (pricing is ShippingPricingModel.FixedPrice
                        && pricing.price.round(2) == (selection.price.toDoubleOrNull() ?: return false).round(2))
            }
            is ShippingPricingSelectionDisplayModel.FreeWithMinimumSelection -> {
                // Both minimum and price must match. A kind mismatch, such as a FixedPrice model
                // for this selection, returns false.
                pricing is ShippingPricingModel.FreeWithMinimumSpend &&
                        (pricing.minimumSpend.round(2) == (selection.minimum.toDoubleOrNull() ?: return false).round(2)) &&
                        (pricing.price.round(2) == (selection.price.toDoubleOrNull() ?: return false).round(2))
            }
        }
    }

    // Returns false when there is no saved state. Equality covers shipping type, pricing id,
    // model, currency and zone, but not pickUpLocations.
    private fun compareTo(state: State, another: State?): Boolean {
        return if (another == null) {
            false
        } else {
            state.selectedShippingType == another.selectedShippingType &&
                    state.selectedPricingId == another.selectedPricingId &&
                    state.selectedPricingModel == another.selectedPricingModel &&
                    state.currency == another.currency &&
                    state.zoneId == another.zoneId
        }
    }
}
