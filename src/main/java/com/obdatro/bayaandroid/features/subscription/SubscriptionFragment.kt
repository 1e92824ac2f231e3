/*
 * Lists the subscription plans and drives the purchase through SubscriptionViewModel.
 * onViewCreated sets up the toolbar, starts observing three LiveData streams and wires the
 * subscribe button to the view model. The processing stream toggles a saving overlay, and the list
 * stream rebuilds one SubscriptionItem per plan. The action stream turns view-model events into
 * navigation or a billing-unavailable dialog. Observation starts before the button listener is
 * set, so the screen shows current state before any tap.
 */
package com.obdatro.bayaandroid.features.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.SubscriptionItem
import com.obdatro.bayaandroid.features.subscription.model.SubscriptionPeriod
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.showPositiveNegativeDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SubscriptionFragment : Hilt_SubscriptionFragment() {


    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is cleared
     * when the fragment is destroyed.
     */
    val vm: SubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_subscription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the activity's action bar, with a cancel icon as its home button.
        with(requireView().findViewById<Toolbar>(R.id.toolbar_layout)) {
            setAsActionbarWithHome(activity)
            setNavigationIcon(R.drawable.ic_cancel_brown)
            title = resources.getString(R.string.subscriptions_title)
        }

        subscribeData()
        requireView().findViewById<GeneralActionButton>(R.id.subscribe)
            .setOnClickListener {
                // The purchase outcome comes back through subscriptionActionLiveData, not from
                // this call.
                vm.triggerSubscribe()
            }

    }

    private fun subscribeData() {
        // A value of 0 hides the saving layout; any other value is the message resource to show
        observeData(vm.processingResourceLiveData) {
            // Posting defers the update to the saving layout's message queue, so it runs after any
            // pending layout pass on that view.
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).post {
                requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
                    .conditionalVisible(it == null || it != 0)
                if (it == null || it != 0) {
                    requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
                        .setText(
                            requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
                                .context.resources.getString(it)
                        )
                }
            }

        }

        observeData(vm.subscriptionListLiveData) { subscriptions ->
            requireView().findViewById<LinearLayout>(R.id.subscription_container).removeAllViews()
            // Skipped while the fragment is detached, which leaves the container empty.
            context?.let { context ->

                subscriptions.forEach {
                    val view = SubscriptionItem(context)
                    // Any period other than YEAR is shown as monthly, for both the period word and
                    // the billing note.
                    val periodText = if (it.subscriptionPeriod == SubscriptionPeriod.YEAR) {
                        context.resources.getQuantityString(R.plurals.year, 1)
                    } else {
                        context.resources.getQuantityString(R.plurals.month, 1)
                    }
                    val billedText = if (it.subscriptionPeriod == SubscriptionPeriod.YEAR) {
                        context.resources.getString(R.string.billed_yearly_message)
                    } else {
                        context.resources.getString(R.string.billed_monthly_message)
                    }
                    // Fills the bill_message pattern with seven arguments in order. For a yearly
                    // plan with an introductory price of 0.99 over 3 periods, it passes "0.99",
                    // the year word, "3", the plural month word for 3, the full price, the year
                    // word again and the yearly billing note.
                    val pricePerMonth = String.format(
                        context.resources.getString(R.string.bill_message),
                        it.introductoryPrice ?: "",
                        periodText,
                        it.introductoryPeriodNumber.toString(),
                        context.resources.getQuantityString(R.plurals.month, it.introductoryPeriodNumber ?: 1),
                        it.perPeriodPrice,
                        periodText,
                        billedText
                    )
                    view.setTitle(it.name)
                    view.setPricePerMonth(pricePerMonth)
                    // The checked state follows each plan's isSelected flag as emitted.
                    view.setChecked(it.isSelected)
                    requireView().findViewById<LinearLayout>(R.id.subscription_container)
                        .addView(view)
                }
            }


        }

        // Each action maps to one screen effect, and any Action not listed here has no effect.
        observeData(vm.subscriptionActionLiveData) {
            when (it) {
                is SubscriptionViewModel.Action.SubscriptionCompleteAction -> {
                    (activity as SubscriptionActivity).showSubscriptionSuccessful()
                }
                is SubscriptionViewModel.Action.CloseScreen -> {
                    activity?.finish()
                }
                is SubscriptionViewModel.Action.ShowBillingUnavailableDialog -> {
                    // The dialog cannot be cancelled by back or outside taps, so the user must
                    // choose customer service or close, and close ends the activity.
                    context?.let { ctx ->
                        ctx.showPositiveNegativeDialog(
                            message = ctx.resources.getString(it.messageResourceId),
                            positiveText = ctx.resources.getString(R.string.customer_service),
                            positiveClick = {
                                vm.talkToCustomerServiceTapped()
                            },
                            negativeText = ctx.resources.getString(R.string.close),
                            negativeClick = {
                                activity?.finish()
                            },
                            cancelable = false
                        )
                    }
                }
            }
        }

    }
}
