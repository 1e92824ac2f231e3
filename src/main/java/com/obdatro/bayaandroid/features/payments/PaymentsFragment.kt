/*
 * Hosts the payments settings screen: it binds taps, switch changes and activity results into UI
 * events sent through nextUIEvent, and redraws itself from PaymentState values and one-off
 * PaymentViewModelEvent values coming back from PaymentsViewModel. onViewCreated wires the
 * listeners once, onVMStateChange then toggles visible sections and status chips for each state,
 * and onVMEvent opens dialogs, a bottom sheet or finishes the activity. The ecommerce switch
 * shares one listener instance between onViewCreated and onVMStateChange, so that state-driven
 * updates to the switch can be made without echoing back as user taps.
 */
package com.obdatro.bayaandroid.features.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels

import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.PaymentStatusChip
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.currency.CURRENCY_LIST_REQUEST_CODE
import com.obdatro.bayaandroid.features.payments.onboarding.PAYMENT_ONBOARDING_RC
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * Screen fragment typed on the payments state, view-model event and UI event types; it also
 * receives activity results and shows or hides a saving overlay when the base machinery asks.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentsFragment : Hilt_PaymentsFragment<PaymentsViewModel.PaymentState,PaymentsViewModel.PaymentViewModelEvent, PaymentsViewModel.PaymentUIEvent>(),
                         OnActivityResults,
                         ProcessingHandler {

    /**
     * Exposed under the base view-model type, but the instance is created as a PaymentsViewModel
     * scoped to this fragment.
     */
    override val vm: BaseViewModel<PaymentsViewModel.PaymentState, PaymentsViewModel.PaymentViewModelEvent, PaymentsViewModel.PaymentUIEvent> by viewModels<PaymentsViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.setAsActionbarWithHome(activity)
        toolbar.title = toolbar.resources.getString(R.string.ecommerce)
        // Each control only forwards a UI event; the view model decides what the tap leads to,
        // such as a dialog event or a new state.
        view.findViewById<GeneralActionButton>(R.id.payment_cta).setOnClickListener { nextUIEvent(PaymentsViewModel.PaymentUIEvent.SetupPaymentTapped) }
        // Uses the shared listener field so that onVMStateChange can detach and reattach this
        // exact instance.
        view.findViewById<SwitchCompat>(R.id.ecommerce_switch).setOnCheckedChangeListener(ecommerceSwitchCheckListener)
        view.findViewById<GeneralActionButton>(R.id.start_onboarding_button).setOnClickListener {
            Timber.d("button click ")
            nextUIEvent(PaymentsViewModel.PaymentUIEvent.StartOnboardingButtonClick)
        }

        view.findViewById<GeneralActionButton>(R.id.shipping_zone_cta).setOnClickListener {
            nextUIEvent(PaymentsViewModel.PaymentUIEvent.ShippingZoneCtaClick)
        }
    }

    /**
     * The message resource is set before the overlay is shown, so the overlay never appears with
     * stale text from an earlier operation.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }


    /**
     * The header is shown for every state, and the two status chips at the end are refreshed
     * whatever the branch, because both states carry the live flags and status texts.
     */
    override fun onVMStateChange(state: PaymentsViewModel.PaymentState) {
        requireView().findViewById<ConstraintLayout>(R.id.header_container).show()
        when(state) {
            is PaymentsViewModel.PaymentState.PaymentOnState -> {
                requireView().findViewById<NestedScrollView>(R.id.content_scroller).show()
                requireView().findViewById<NestedScrollView>(R.id.no_content_scroller).hide()
                requireView().findViewById<Group>(R.id.payment_group).show()
                requireView().findViewById<Group>(R.id.ecommerce_group).show()
                requireView().findViewById<Group>(R.id.shipping_zone_group).show()
                requireView().findViewById<SwitchCompat>(R.id.ecommerce_switch).setText(state.ecommerceText)
                // The listener is removed before isChecked is set and restored after, otherwise
                // applying state would fire EcommerceSwitchTapped and the view model would react
                // to its own update.
                requireView().findViewById<SwitchCompat>(R.id.ecommerce_switch).setOnCheckedChangeListener(null)
                requireView().findViewById<SwitchCompat>(R.id.ecommerce_switch).isChecked = state.isEcommerceOn
                requireView().findViewById<SwitchCompat>(R.id.ecommerce_switch).setOnCheckedChangeListener(ecommerceSwitchCheckListener)
                requireView().findViewById<GeneralActionButton>(R.id.payment_cta).setText(state.completionStatusCta)
                // The indicator shows the success icon when payment setup is complete and the
                // error triangle otherwise.
                requireView().findViewById<ImageView>(R.id.payment_setup_indicator).loadPic(if (state.isPaymentSetupCompleted) R.drawable.ic_success else R.drawable.ic_error_triangle)
                requireView().findViewById<CatChipTextView>(R.id.payment_values).text = state.completionStatusText
                requireView().findViewById<TextView>(R.id.payment_setup_description).text = state.completionStatusDescription
            }

            is PaymentsViewModel.PaymentState.PaymentOffState -> {
                requireView().findViewById<NestedScrollView>(R.id.content_scroller).hide()
                requireView().findViewById<Group>(R.id.payment_group).hide()
                requireView().findViewById<Group>(R.id.ecommerce_group).hide()
                requireView().findViewById<NestedScrollView>(R.id.no_content_scroller).show()
                requireView().findViewById<Group>(R.id.shipping_zone_group).hide()

            }
        }
        // Both flags passed to toggleIconVisibility come from isEcommerceLive, so the chip's icons
        // follow that one value.
        requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).toggleIconVisibility(state.isEcommerceLive,state.isEcommerceLive)
        // A live shop gets the green chip background, anything else gets the yellow one; the
        // payout chip below follows the same rule with isPayoutLive.
        requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).background = if (state.isEcommerceLive) ContextCompat.getDrawable(requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).context,R.drawable.round_cat_chip_bg_green) else ContextCompat.getDrawable(requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).context,R.drawable.round_cat_chip_bg_yellow)
        requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).setText(state.ecommerceStatusText)
        requireView().findViewById<PaymentStatusChip>(R.id.payout_status_text).toggleIconVisibility(state.isPayoutLive,state.isPayoutLive)
        requireView().findViewById<PaymentStatusChip>(R.id.payout_status_text).background = if (state.isPayoutLive) ContextCompat.getDrawable(requireView().findViewById<PaymentStatusChip>(R.id.payout_status_text).context,R.drawable.round_cat_chip_bg_green) else ContextCompat.getDrawable(requireView().findViewById<PaymentStatusChip>(R.id.payout_status_text).context,R.drawable.round_cat_chip_bg_yellow)
        requireView().findViewById<PaymentStatusChip>(R.id.payout_status_text).setText(state.payoutStatusText)
    }
    /**
     * show note modal that indicates redirection to stripe and its implication
     */
    private fun showStripeRedirectionDialog() {

         // When the fragment has no context nothing is inflated and no dialog appears, so the
         // PaymentCtaTapped event can only be sent from a dialog that was shown.
         context?.let{ ctx ->
        var dialogView =
            LayoutInflater.from(ctx).inflate(
                R.layout.layout_payment_onboarding_dialog,
                requireView().findViewById<CoordinatorLayout>(R.id.parent),
                false
            )


             val message = dialogView.findViewById<TextView>(R.id.message)
             val okButton = dialogView.findViewById<GeneralActionButton>(R.id.ok_button)
             val cancelButton = dialogView.findViewById<Button>(R.id.cancel)
             message.setText(R.string.payment_redirection_message)
             val builder = AlertDialog.Builder(ctx)
             builder.setCancelable(true)
             builder.setView(dialogView)
             val alert = builder.create()
             // The dialog is handed to dialogManager, and both buttons later call dispose on it
             // instead of closing the alert directly.
             dialogManager.showDialog(alert)



             // Confirming closes the dialog first and then sends PaymentCtaTapped, so the Stripe
             // redirection goes ahead only after this explicit OK.
             okButton.setOnClickListener {
                 dialogManager.dispose()
                 nextUIEvent(PaymentsViewModel.PaymentUIEvent.PaymentCtaTapped)
             }


             // Cancel only closes the dialog; no UI event is sent.
             cancelButton.setOnClickListener {
                 dialogManager.dispose()
             }
         }
    }

    /**
     * Handles one-off events that should not be replayed as state, such as dialogs and closing the
     * screen.
     */
    override fun onVMEvent(event: PaymentsViewModel.PaymentViewModelEvent) {
        when(event) {
            is PaymentsViewModel.PaymentViewModelEvent.ShowSubscriptionDialog -> {
                val group = requireView().findViewById<CoordinatorLayout>(R.id.parent)
                // The event carries a string resource id, which is resolved here through the
                // parent layout's resources before the dialog is shown.
                val message = requireView().findViewById<CoordinatorLayout>(R.id.parent).context.resources.getString(event.message)
                showSubscriptionDialog(group,message)
            }
            is PaymentsViewModel.PaymentViewModelEvent.ShowStripeDialog -> {
                showStripeRedirectionDialog()
            }

            is PaymentsViewModel.PaymentViewModelEvent.ShowEcommerceDisclaimer -> {
                showEcommerceDisclaimer(event.message)
            }
            is PaymentsViewModel.PaymentViewModelEvent.Close -> {
                // Close finishes the whole host activity, not only this fragment.
                activity?.finish()
            }
            is PaymentsViewModel.PaymentViewModelEvent.ShowNoCurrencyDialog -> {
                // The no-currency prompt uses the generic dialog type, and only the positive
                // action sends SetupCurrencyOkPressed; declining sends nothing.
                val errorType = ErrorDialogType.GENERIC_DIALOG
                val message = requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).context.resources.getString(R.string.no_currency_message)
                val yes = requireView().findViewById<PaymentStatusChip>(R.id.ecommerce_status_text).context.resources.getString(R.string.yes)
                showOkCancelAlertDialog(errorType,message,yes,{ nextUIEvent(PaymentsViewModel.PaymentUIEvent.SetupCurrencyOkPressed) })

            }
        }
    }


    /**
     * Shows the disclaimer text in a bottom sheet; only the OK button reports acknowledgement to
     * the view model, while cancel just dismisses it.
     */
    private fun showEcommerceDisclaimer(text: String)
    {
        val bottomSheet = EmptyBottomSheet(requireView().findViewById<CoordinatorLayout>(R.id.parent).context)
        val disclaimerView = layoutInflater.inflate(R.layout.view_ecommerce_disclaimer,requireView().findViewById<CoordinatorLayout>(R.id.parent),false)
        disclaimerView.apply {
            val okButton = findViewById<Button>(R.id.ok_button)
            val cancelButton = findViewById<Button>(R.id.cancel_button)
            val message = findViewById<TextView>(R.id.disclaimer)
            message.text = text

            // The sheet is dismissed before EcommerceDisclaimerAcknowledged is sent, so any dialog
            // or state change that follows is not covered by the sheet.
            okButton.setOnClickListener { bottomSheet.dismiss()
                                          nextUIEvent(PaymentsViewModel.PaymentUIEvent.EcommerceDisclaimerAcknowledged)}

            cancelButton.setOnClickListener { bottomSheet.dismiss() }
        }
        // The inflated view must be bound before show is called, otherwise the sheet would open
        // without the disclaimer content.
        bottomSheet.bind(disclaimerView)
        bottomSheet.show()
    }


    /**
     * Turns every check change into EcommerceSwitchTapped with the new checked value, for example
     * unchecking sends EcommerceSwitchTapped(false); the compoundButton argument is not used.
     */
    private val ecommerceSwitchCheckListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        nextUIEvent(PaymentsViewModel.PaymentUIEvent.EcommerceSwitchTapped(isChecked))
    }

    /**
     * Routes results from launched screens to UI events; request codes that match no branch are
     * ignored.
     */
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
           // The return from payment onboarding is reported whatever the result code, including
           // cancellation.
           PAYMENT_ONBOARDING_RC -> {
               nextUIEvent(PaymentsViewModel.PaymentUIEvent.BackFromPaymentOnboarding)
           }
            CURRENCY_LIST_REQUEST_CODE -> {
                 // The currency pick is reported only on RESULT_OK, so backing out of the currency
                 // list leaves the view model unaware.
                 if (resultCode == Activity.RESULT_OK) {
                     nextUIEvent(PaymentsViewModel.PaymentUIEvent.ReturnFromPickCurrency)
                 }
            }

            // Request code 103 sends ReturnFromOnboardingWeb whatever the result code or data.
            103 -> {
                nextUIEvent(PaymentsViewModel.PaymentUIEvent.ReturnFromOnboardingWeb)
            }
        }
    }
}
