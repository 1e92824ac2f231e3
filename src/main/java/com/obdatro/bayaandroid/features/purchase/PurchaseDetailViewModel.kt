/*
 * Drives a purchase detail screen. The bundle supplies the purchase, a confirmation message and
 * the fulfillment options, which seed the first state; shipping details are extracted only when
 * the purchase has shipping. Picking a fulfillment option first raises a confirmation event
 * carrying its index. Only a confirmed index is sent to the repository, whose returned status
 * replaces the purchase's fulfillment status in a new state. Back press emits the latest purchase
 * model.
 */
package com.obdatro.bayaandroid.features.purchase

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.PurchaseModel
import com.obdatro.bayaandroid.repositories.PurchaseRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class PurchaseDetailViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val purchaseRepository: PurchaseRepository,
) :
    BaseViewModel<PurchaseDetailViewModel.PurchaseDetailState, PurchaseDetailViewModel.PurchaseDetailVMEvent, PurchaseDetailViewModel.PurchaseDetailUIEvent>() {
    /**
     * Assigned only in handleBundleMap, so a FulfillmentOptionSelected event handled before the
     * bundle would throw for an uninitialized lateinit property.
     */
    private lateinit var fulfillmentConfirmMessage: String

    /**
     * UI event indexes are positions in this list, so its order must match the options shown to
     * the user.
     */
    private val fulfillmentOptions = ArrayList<FulfillmentOption>()

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        super.handleBundleMap(bundleMap)
        val purchaseModel = bundleMap["purchase-detail-model"] as PurchaseModel
        fulfillmentConfirmMessage = bundleMap["fulfillment-confirm-message"] as String
        // A missing entry leaves the list empty, so the options dialog would show nothing.
        fulfillmentOptions += bundleMap["fulfillment-options"] as? List<FulfillmentOption> ?: listOf()
        Timber.d("purchase model $purchaseModel $fulfillmentOptions")
        // ShippingDetails is null when the purchase has no shipping, and pickUpLocation is null
        // when shipping has no pickup location.
        nextState(
            PurchaseDetailState(
                purchaseModel,
                if (purchaseModel.shipping != null)
                    ShippingDetails(
                        purchaseModel.shipping.shippingPricing.shippingTypeName,
                        purchaseModel.shipping.paidShippingFeeDisplayString,
                        purchaseModel.shipping.pickUpLocation?.address,
                    ) else null
            )
        )
    }

    private fun updateFulfillmentStatus(fulfillmentOption: FulfillmentOption) {
        nonNullLatestData { state ->
            showProcessing(R.string.saving)
            // The failure lambda only hides the spinner, so a failed update leaves the state
            // unchanged.
            viewModelCatchingScope(
                {
                    val status = purchaseRepository.updateFulfillmentStatus(
                        businessAndWebId.businessId,
                        fulfillmentOption,
                        state.purchaseModel.id
                    )
                    // Keeps the shipping details and swaps in the returned status, so a later
                    // BackPress hands back the updated purchase.
                    nextState(
                        PurchaseDetailState(
                            state.purchaseModel.copy(fulfillmentStatus = status),
                            state.shippingDetails
                        )
                    )
                    hideProcessing()
                },
                { hideProcessing() }
            )
        }
    }

    override fun onUIEvent(event: PurchaseDetailUIEvent) {
        when (event) {
            is PurchaseDetailUIEvent.EditFulfillmentClick -> {
                nextVmEvent(PurchaseDetailVMEvent.ShowFulfillmentOptions(fulfillmentOptions))
            }
            is PurchaseDetailUIEvent.FulfillmentOptionConfirmed -> {
                // The index comes from the confirmation flow, and an index outside
                // fulfillmentOptions would throw.
                updateFulfillmentStatus(fulfillmentOptions[event.index])
            }
            is PurchaseDetailUIEvent.FulfillmentOptionSelected -> nextVmEvent(
                PurchaseDetailVMEvent.ShowSetFulfillmentWarningMessage(
                    event.index,
                    fulfillmentConfirmMessage
                )
            )
            is PurchaseDetailUIEvent.BackPress -> {
                // Does nothing while no state exists, for example before handleBundleMap has run.
                nonNullLatestData { state ->
                    nextVmEvent(PurchaseDetailVMEvent.LeaveDetails(state.purchaseModel))
                }
            }
        }
    }

    sealed class PurchaseDetailVMEvent {
        data class ShowFulfillmentOptions(val fulfillmentOptions: List<FulfillmentOption>) :
            PurchaseDetailVMEvent()

        /**
         * Echoes the selected index so the confirmation can come back as
         * FulfillmentOptionConfirmed with the same position.
         */
        data class ShowSetFulfillmentWarningMessage(
            val fulfillmentIndex: Int,
            val warningMessage: String
        ) : PurchaseDetailVMEvent()

        data class LeaveDetails(val updatedItem: PurchaseModel) : PurchaseDetailVMEvent()
    }


    data class PurchaseDetailState(
        val purchaseModel: PurchaseModel,
        val shippingDetails: ShippingDetails?
    )

    /**
     * Display-ready strings for the shipping section: the method name and the paid fee text;
     * pickUpLocation holds the pickup address when one exists.
     */
    data class ShippingDetails(
        val shippingMethodName: String,
        val shippingPrice: String,
        val pickUpLocation: String?,
    )

    sealed class PurchaseDetailUIEvent {
        object EditFulfillmentClick : PurchaseDetailUIEvent()

        data class FulfillmentOptionSelected(val index: Int) : PurchaseDetailUIEvent()
        data class FulfillmentOptionConfirmed(val index: Int) : PurchaseDetailUIEvent()
        object BackPress : PurchaseDetailUIEvent()
    }
}
