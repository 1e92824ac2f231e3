/*
 * Shows a business's purchases together with month-to-date and year-to-date sales figures. On
 * construction it shows a loading indicator and fetches purchases for businessId. It then
 * publishes a PurchaseState and, if a pending deeplink names one of the fetched purchases, opens
 * that purchase's details. UI events work on the latest state: clicks become GoToDetails, info or
 * bottom-sheet events, and a detail update replaces the matching purchase in a new state. The
 * fulfillmentOptions list is filled by the fetch and handed to each GoToDetails event.
 */
package com.obdatro.bayaandroid.features.purchase

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.PurchaseModel
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.repositories.PurchaseRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class PurchaseViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val purchaseRepository: PurchaseRepository,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper
) :
    BaseViewModel<PurchaseViewModel.PurchaseState, PurchaseViewModel.PurchaseVMEvent, PurchaseViewModel.PurchaseUIEvent>() {

    /**
     * monthlyRevenue and monthlyRevenueExplanation are filled from the repository's month-to-date
     * profit string and profit explanation, not from a sales figure.
     */
    data class PurchaseState(
        val monthlySales: String,
        val monthlyRevenue: String,
        val yearlySales: String,
        val purchases: List<PurchaseModel>,
        val fulfillmentConfirmMessage: String,
        val monthlyRevenueExplanation: String
    )

    sealed class PurchaseVMEvent {
        data class GoToDetails(
            val purchase: PurchaseModel,
            val fulfillmentConfirmMessage: String,
            val fulfillmentOptions: List<FulfillmentOption>
        ) : PurchaseVMEvent()
        data class ShowMonthlyRevenueInfo(
            val message: String
        ) : PurchaseVMEvent()

        data class ShowAllSalesBottomSheet(
            val monthlySales: String,
            val monthlyRevenue: String,
            val yearlySales: String
        ) : PurchaseVMEvent()
    }

    sealed class PurchaseUIEvent {
        data class ItemClicked(
            val index: Int
        ) : PurchaseUIEvent()

        data class DetailUpdated(val purchaseModel: PurchaseModel) : PurchaseUIEvent()

        object MonthlyInfoButtonClicked: PurchaseUIEvent()
        object ViewAllReportClicked: PurchaseUIEvent()
    }

    /**
     * Stays empty until a fetch succeeds, and stays empty if it fails. The same list instance is
     * passed in every GoToDetails event, not a copy.
     */
    private val fulfillmentOptions = ArrayList<FulfillmentOption>()

    /**
     * The indicator is shown before the fetch starts, because both the success and the failure
     * paths of fetchPurchases call hideProcessing.
     */
    init {
        showProcessing(R.string.loading_dots)
        fetchPurchases()
    }

    private fun fetchPurchases() {
        viewModelCatchingScope(
            {
                val purchasesModel = purchaseRepository.getPurchases(businessAndWebId.businessId)
                Timber.d("purchases $purchasesModel")
                // The indicator is hidden only after the repository call returns. A thrown error
                // skips the rest of this block and goes to the failure handler.
                hideProcessing()
                val purchases = purchasesModel.purchases
                fulfillmentOptions.addAll(purchasesModel.fulfillmentOptions)

                nextState(
                    PurchaseState(
                        purchasesModel.monthToDateSalesString,
                        purchasesModel.monthToDateProfitString,
                        purchasesModel.yearToDateSalesString,
                        purchasesModel.purchases,
                        purchasesModel.fulfillmentConfirmMessage,
                        purchasesModel.monthToDateProfitExplanation
                    )
                )

                // Open the purchase named by a pending deeplink, if any
                val purchaseIdToGoTo =
                    deeplinkRoutingHelper.getValueAndWipe("businessPurchaseId")
                // A missing or non-numeric value becomes null, so no purchase matches and nothing
                // is opened. For example, "42" becomes 42L and matches the purchase whose id is
                // 42.
                val purchaseIdLong = purchaseIdToGoTo?.toLongOrNull()
                var purchasesToGoTo: PurchaseModel? = null
                // The loop stops at the first purchase whose id matches, in list order.
                for (purchase in purchases) {
                    if (purchaseIdLong != null && purchase.id == purchaseIdLong) {
                        purchasesToGoTo = purchase
                        break
                    }
                }
                // This event is sent after nextState, so the published state already holds the
                // list that contains this purchase.
                if (purchasesToGoTo != null) {
                    nextVmEvent(
                        PurchaseVMEvent.GoToDetails(
                            purchasesToGoTo,
                            purchasesModel.fulfillmentConfirmMessage,
                            fulfillmentOptions
                        )
                    )
                }

            },
            {
                // Failures are logged and the loading indicator is hidden; no state is emitted for them.
                Timber.e(it)
                hideProcessing()
            }
        )
    }

    override fun onUIEvent(event: PurchaseUIEvent) {
        if (event is PurchaseUIEvent.ItemClicked) {
            // event.index is a position in the latest state's purchases list. It must refer to the
            // same list the UI rendered, or a different purchase opens.
            nonNullLatestData {
                nextVmEvent(
                    PurchaseVMEvent.GoToDetails(
                        it.purchases[event.index],
                        it.fulfillmentConfirmMessage, fulfillmentOptions
                    )
                )
            }
        } else if (event is PurchaseUIEvent.DetailUpdated) {
            nonNullLatestData {
                // Every purchase with the updated purchase's id is swapped for it. If none match,
                // the list is unchanged but a new state is still emitted.
                val replacedList = it.purchases.map { purchase ->
                    if (purchase.id == event.purchaseModel.id) {
                        event.purchaseModel
                    } else {
                        purchase
                    }
                }
                // All other fields are copied from the latest state, so only the purchases list
                // changes.
                nextState(
                    PurchaseState(
                        it.monthlySales,
                        it.monthlyRevenue,
                        it.yearlySales,
                        replacedList,
                        it.fulfillmentConfirmMessage,
                        it.monthlyRevenueExplanation
                    )
                )
            }
        } else if (event is PurchaseUIEvent.MonthlyInfoButtonClicked) {
            // The explanation is taken from the latest state, which comes from the last fetch.
            nonNullLatestData {
                nextVmEvent(
                    PurchaseVMEvent.ShowMonthlyRevenueInfo(it.monthlyRevenueExplanation)
                )
            }
        } else if (event is PurchaseUIEvent.ViewAllReportClicked) {
            // The bottom sheet gets the three summary strings exactly as they stand in the latest
            // state.
            nonNullLatestData {
                nextVmEvent(
                    PurchaseVMEvent.ShowAllSalesBottomSheet(
                        it.monthlySales,
                        it.monthlyRevenue,
                        it.yearlySales
                    )
                )
            }
        }
    }

}
