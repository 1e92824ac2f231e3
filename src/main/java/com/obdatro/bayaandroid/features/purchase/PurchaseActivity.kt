/*
 * Hosts the purchase list and purchase detail fragments, and reacts to actions that arrive through
 * a shared PurchaseCommunicateViewModel. On first creation the list fragment is added with the
 * activity's intent extras. Opening details adds a PurchaseDetailFragment whose arguments carry
 * the purchase, its fulfillment options and a confirm message. When details report an update, the
 * activity pops the top back-stack entry and then re-sends the updated purchase as a fragment
 * action.
 */
package com.obdatro.bayaandroid.features.purchase

import android.os.Bundle
import androidx.activity.viewModels

import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.data.models.FulfillmentOption
import com.obdatro.bayaandroid.data.models.PurchaseModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class PurchaseActivity : Hilt_PurchaseActivity(),
    CommunicationActivity<PurchaseCommunicateViewModel.PurchaseActivityAction> {

    private val communicationViewModel : PurchaseCommunicateViewModel by viewModels()
    /**
     * Built with the activity but added only on first creation, so after recreation this instance
     * is not the one on screen.
     */
    private val purchaseListFragment = PurchaseFragment()

    override fun onActivityAction(action: PurchaseCommunicateViewModel.PurchaseActivityAction) {
        when (action) {
            is PurchaseCommunicateViewModel.PurchaseActivityAction.OpenPurchaseDetails ->
                addDetailFragment(
                    action.purchase,
                    ArrayList(action.fulfillmentOptions),
                    action.fulfillmentConfirmMessage)

            is PurchaseCommunicateViewModel.PurchaseActivityAction.PurchaseDetailsUpdated -> {
                // The pop happens before the update is forwarded, so the detail entry is dismissed
                // first.
                supportFragmentManager.popBackStack()
                communicationViewModel.nextFragmentAction(
                    PurchaseCommunicateViewModel.PurchaseFragmentAction.PurchaseDetailsUpdated(action.purchase)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores its fragments, so adding the list again
        // would put a duplicate on screen.
        if (savedInstanceState == null) {
            addFragment(purchaseListFragment, intent.extras)
        }

        // Subscription is set up on every onCreate, including after recreation.
        subscribeActivityAction(communicationViewModel)
    }

    private fun addDetailFragment(
        purchase: PurchaseModel,
        fulfillmentOptions: ArrayList<FulfillmentOption>,
        fulfillmentConfirmMessage: String)
    {
        val bundle = Bundle()
        // These string keys form the contract with the detail fragment's arguments, so renaming
        // one here breaks the lookup there.
        bundle.putParcelable("purchase-detail-model", purchase)
        bundle.putString("fulfillment-confirm-message", fulfillmentConfirmMessage)
        // putParcelableArrayList needs an ArrayList, which is why onActivityAction copies the list
        // before calling this method.
        bundle.putParcelableArrayList("fulfillment-options", fulfillmentOptions)

        addFragment(
            PurchaseDetailFragment(),
            bundle,
            true)
    }
}
