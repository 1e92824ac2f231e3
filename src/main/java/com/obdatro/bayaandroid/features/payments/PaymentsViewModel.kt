/*
 * Drives the payments screen: on creation it loads the payment summary for the business's web id
 * and maps it into one of two display states. After that it answers UI events by calling the
 * repository, sending one-off view-model events for dialogs, or navigating through the router.
 * Each load or save shows a processing message and runs inside viewModelCatchingScope, whose
 * second block logs the error and hides processing. Currency setup forms a loop: OK on the
 * no-currency dialog opens the currency list, and returning from it reloads the summary and may
 * open onboarding at once.
 */
package com.obdatro.bayaandroid.features.payments

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.PaymentSummaryResponse
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.PaymentRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

import timber.log.Timber

class PaymentsViewModel(
    private val paymentRepository: PaymentRepository,
    private val router: Router,
    businessAndWebId: BusinessAndWebId,
    private val subscriptionManager: SubscriptionManager,
) :
    BaseViewModel<PaymentsViewModel.PaymentState, PaymentsViewModel.PaymentViewModelEvent, PaymentsViewModel.PaymentUIEvent>() {
    /**
     * Web id of the business; every repository call here passes it as the key for the payment
     * data.
     */
    private val shortname = businessAndWebId.webId

    /**
     * Loading starts as soon as the view model is built, so the first state comes without any UI
     * event.
     */
    init {
        fetchData()
    }

    /**
     * Gets the onboarding summary and opens its URL in a Chrome custom tab; reached only from
     * PaymentCtaTapped. Coming back from the web page is handled by ReturnFromOnboardingWeb, which
     * reloads through fetchData.
     */
    private fun fetchOnboardingData() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val summary = paymentRepository.getPaymentOnboardingSummary(shortname)
            router.openChromeCustomTab(summary.onboardingUrl)
        }, {
            Timber.d("onboarding summary: ${it.message}")
            hideProcessing()
        })
    }

    /**
     * Loads the summary and publishes the mapped state. With showOnboardingAfterFetch set (only
     * from ReturnFromPickCurrency), it also opens payment onboarding when currency is set up and a
     * disclaimer exists. For example, isCurrencySetup true and disclaimer "T" open onboarding with
     * "T" as terms, while isCurrencySetup null or false opens nothing.
     */
    private fun fetchData(showOnboardingAfterFetch: Boolean = false) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            val summary = paymentRepository.getPaymentSummary(shortname)
            Timber.d("summary: $summary")
            hideProcessing()
            nextState(toState(summary))

            // isCurrencySetup is nullable, so comparing with == true treats null as not set up.
            if (showOnboardingAfterFetch &&
                summary.isCurrencySetup == true &&
                summary.turnOnEcommerceDisclaimer != null
            ) {
                router.openPaymentOnboardingActivity(
                    summary.turnOnEcommerceDisclaimer,
                )
            }
        }, {
            Timber.d("summary: ${it.message}")
            hideProcessing()
            // TODO handle error
        })
    }

    /**
     * The disclaimer picks the state. A non-null disclaimer gives PaymentOffState, with the
     * disclaimer as terms and a null isCurrencySetup turned into false. A null disclaimer gives
     * PaymentOnState, with the e-commerce label chosen by getEcommerceText. Both copy enablement
     * and status text from ecommerceStatus and payoutStatus.
     */
    private fun toState(summary: PaymentSummaryResponse): PaymentState =
        if (summary.turnOnEcommerceDisclaimer != null) {
            PaymentState.PaymentOffState(
                summary.ecommerceStatus.isEnabled,
                summary.ecommerceStatus.statusText,
                summary.payoutStatus.isEnabled,
                summary.payoutStatus.statusText,
                summary.turnOnEcommerceDisclaimer,
                summary.isCurrencySetup ?: false,
            )
        } else {
            PaymentState.PaymentOnState(
                summary.isEcommerceOn,
                getEcommerceText(summary.isEcommerceOn),
                summary.completionStatusText,
                summary.completionStatusDescription,
                summary.completionStatusCta,
                summary.isPaymentSetupCompleted,
                summary.ecommerceStatus.isEnabled,
                summary.ecommerceStatus.statusText,
                summary.payoutStatus.isEnabled,
                summary.payoutStatus.statusText,
                summary.turnOnEcommerceDisclaimer,
            )
        }

    /**
     * Saves the new e-commerce flag; the repository returns a fresh summary, which is mapped and
     * published the same way as a fetch. On failure no new state is sent.
     */
    private fun updateEcommerceStatus(isEcommerceOn: Boolean) {
        showProcessing(R.string.saving)
        viewModelCatchingScope({
            val summary = paymentRepository.updateEcommerceStatus(shortname, isEcommerceOn)
            Timber.d("summary: $summary")
            nextState(toState(summary))
            hideProcessing()
        }, {
            Timber.d("summary: ${it.message}")
            hideProcessing()
        })
    }

    override fun onUIEvent(event: PaymentUIEvent) {
        when (event) {
            PaymentUIEvent.SetupPaymentTapped -> {
                // Premium users go on to the payment-provider dialog; everyone else gets the
                // subscription dialog.
                if (subscriptionManager.isPremium()) {
                    nextVmEvent(PaymentViewModelEvent.ShowStripeDialog)
                } else {
                    nextVmEvent(PaymentViewModelEvent.ShowSubscriptionDialog(R.string.ecommerce_subscription))
                }
            }

            // fetches Onboarding Url
            // sends to custom tab
            PaymentUIEvent.PaymentCtaTapped -> {
                fetchOnboardingData()
            }

            PaymentUIEvent.ReturnFromOnboardingWeb -> {
                fetchData()
            }

            is PaymentUIEvent.EcommerceSwitchTapped -> {
                // Acts only when the latest state is PaymentOnState; a tap in any other state does
                // nothing. Non-premium users see the subscription dialog. When e-commerce is off
                // and a disclaimer message exists, the disclaimer is shown first. In both cases
                // the current state is passed back to nextState unchanged and no update is sent.
                nonNullLatestData {
                    if (it is PaymentState.PaymentOnState) {
                        if (!subscriptionManager.isPremium()) {
                            nextVmEvent(PaymentViewModelEvent.ShowSubscriptionDialog(R.string.ecommerce_subscription))
                            nextState(it)
                        } else if (!it.isEcommerceOn && it.disclaimerMessage != null) {
                            nextVmEvent(PaymentViewModelEvent.ShowEcommerceDisclaimer(it.disclaimerMessage))
                            nextState(it)
                        } else {
                            // Only a premium user with no pending disclaimer reaches this branch,
                            // and it saves the tapped value directly.
                            updateEcommerceStatus(event.isOn)
                        }
                    }
                }
            }

            PaymentUIEvent.EcommerceDisclaimerAcknowledged -> {
                // Acknowledging the disclaimer always saves e-commerce as on, whatever switch
                // value led to it.
                updateEcommerceStatus(true)
            }

            PaymentUIEvent.BackFromPaymentOnboarding -> {
                fetchData()
            }

            PaymentUIEvent.StartOnboardingButtonClick -> {
                // Only PaymentOffState reacts. With currency set up it opens onboarding with the
                // terms; otherwise it asks for a currency first, and that dialog's OK leads to
                // SetupCurrencyOkPressed.
                nonNullLatestData {
                    if (it is PaymentState.PaymentOffState) {
                        if (it.isCurrencySetup) {
                            router.openPaymentOnboardingActivity(it.terms)
                        } else if (!it.isCurrencySetup) {
                            nextVmEvent(PaymentViewModelEvent.ShowNoCurrencyDialog)
                        }
                    }
                }
            }
            PaymentUIEvent.SetupCurrencyOkPressed -> {
                router.openCurrencyList()
            }

            PaymentUIEvent.ReturnFromPickCurrency -> {
                // Reloads with showOnboardingAfterFetch, so once a currency is set the flow goes
                // straight into onboarding.
                fetchData(true)
            }

            PaymentUIEvent.ShippingZoneCtaClick -> {
                router.openShippingZone()
            }
        }
    }

    /**
     * Returns a string resource id, not text, for PaymentOnState.ecommerceText.
     */
    private fun getEcommerceText(isEcommerceOn: Boolean) =
        if (isEcommerceOn) {
            R.string.ecommerce_on
        } else {
            R.string.ecommerce_off
        }

    /**
     * One-off events sent through nextVmEvent, for dialogs the screen shows.
     */
    sealed class PaymentViewModelEvent {
        data class ShowSubscriptionDialog(val message: Int) : PaymentViewModelEvent()
        data class ShowEcommerceDisclaimer(val message: String) : PaymentViewModelEvent()
        object ShowStripeDialog : PaymentViewModelEvent()
        object ShowNoCurrencyDialog : PaymentViewModelEvent()
        object Close : PaymentViewModelEvent()
    }

    /**
     * Inputs from the screen, each handled by one branch of onUIEvent.
     */
    sealed class PaymentUIEvent {
        object ReturnFromOnboardingWeb : PaymentUIEvent()
        object PaymentCtaTapped : PaymentUIEvent()
        object SetupPaymentTapped : PaymentUIEvent()
        data class EcommerceSwitchTapped(val isOn: Boolean) : PaymentUIEvent()
        object EcommerceDisclaimerAcknowledged : PaymentUIEvent()
        object BackFromPaymentOnboarding : PaymentUIEvent()
        object StartOnboardingButtonClick : PaymentUIEvent()
        object SetupCurrencyOkPressed : PaymentUIEvent()
        object ReturnFromPickCurrency : PaymentUIEvent()
        object ShippingZoneCtaClick : PaymentUIEvent()
    }

    /**
     * Both subtypes fill the four abstract fields from the summary's ecommerceStatus and
     * payoutStatus, so the screen can read them without checking which state it has.
     */
    sealed class PaymentState {
        abstract val isEcommerceLive: Boolean
        abstract val ecommerceStatusText: String?
        abstract val isPayoutLive: Boolean
        abstract val payoutStatusText: String?

        data class PaymentOnState(
            val isEcommerceOn: Boolean,
            val ecommerceText: Int,
            val completionStatusText: String,
            val completionStatusDescription: String,
            val completionStatusCta: String,
            val isPaymentSetupCompleted: Boolean,
            override val isEcommerceLive: Boolean,
            override val ecommerceStatusText: String,
            override val isPayoutLive: Boolean,
            override val payoutStatusText: String,
            val disclaimerMessage: String?,
        ) : PaymentState()

        /**
         * State while a disclaimer is pending: terms holds the disclaimer text, and
         * isCurrencySetup decides whether onboarding can start.
         */
        data class PaymentOffState(
            override val isEcommerceLive: Boolean,
            override val ecommerceStatusText: String,
            override val isPayoutLive: Boolean,
            override val payoutStatusText: String,
            val terms: String,
            val isCurrencySetup: Boolean,
        ) : PaymentState()
    }
}
