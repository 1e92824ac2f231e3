/*
 * Drives a screen for viewing and saving a business's custom domain. handleBundleMap either builds
 * the starting state from values passed in the bundle or fetches website settings from the
 * repository; both paths end in a SaveDomainState. Taps arrive through onUIEvent: saving calls the
 * repository, emits DomainSaved, then rebuilds the state with the new domain, while reading
 * instructions emits the URL held in the latest state. Both repository calls show a processing
 * indicator and hide it on success and on failure.
 */
package com.obdatro.bayaandroid.features.savedomain

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class SaveDomainViewModel(
    businessAndWebId: BusinessAndWebId,
    private val lookAndFeelRepository: LookAndFeelRepository
) : BaseViewModel<SaveDomainViewModel.SaveDomainState, SaveDomainViewModel.VMEvent, SaveDomainViewModel.UIEvent>() {

    /**
     * Captured once at construction and shared by both repository calls.
     */
    private val businessId = businessAndWebId.businessId

    data class SaveDomainState(
        val existingDomain: String,
        val domainVerificationStatus: DomainVerificationStatus,
        val instructionsUrl: String
    )

    sealed class UIEvent {
        data class OnTapSaveDomain(val domain: String) : UIEvent()
        object OnTapChangeDomain : UIEvent()
        object OnTapReadInstruction : UIEvent()
    }

    sealed class VMEvent {
        data class DomainSaved(
            val domain: String,
            val domainVerificationStatus: DomainVerificationStatus
        ) : VMEvent()

        data class ShowInstructions(val url: String) : VMEvent()
    }

    override fun onUIEvent(event: UIEvent) {
        when (event) {
            UIEvent.OnTapChangeDomain -> {
                // do nothing here
            }
            UIEvent.OnTapReadInstruction -> {
                // The URL comes from the current state, not from the event, so it reflects
                // whatever the last nextState set.
                nonNullLatestData {
                    nextVmEvent(VMEvent.ShowInstructions(it.instructionsUrl))
                }
            }
            is UIEvent.OnTapSaveDomain -> {
                showProcessing(R.string.saving)
                viewModelCatchingScope(
                    {
                        val websiteSettingsModel = lookAndFeelRepository.updateDomain(
                            businessId,
                            domain = event.domain
                        )
                        // DomainSaved is emitted before the state is replaced, so observers see
                        // the event first.
                        nextVmEvent(
                            VMEvent.DomainSaved(
                                event.domain,
                                websiteSettingsModel.domainVerificationStatus
                            )
                        )
                        // Keeps the instructions URL from the previous state, since only the
                        // domain and verification status come back from updateDomain.
                        nonNullLatestData {
                            val state = SaveDomainState(
                                event.domain,
                                websiteSettingsModel.domainVerificationStatus,
                                it.instructionsUrl
                            )
                            nextState(state)
                        }
                        // Runs only after both the event and the state are pushed; if updateDomain
                        // throws, the failure block hides the indicator instead.
                        hideProcessing()
                    },
                    { ex ->
                        ex.printStackTrace()
                        hideProcessing()
                    }
                )
            }
        }
    }

    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // The presence of this key alone selects the bundle path, and the two casts below expect
        // the status and URL keys to be supplied with it.
        if (bundleMap.containsKey("existing-domain")) {
            val status = bundleMap["existing-verification-status"] as DomainVerificationStatus
            val instructionUrl = bundleMap["domain-instructions-url"] as String
            nextState(
                SaveDomainState(
                    existingDomain = bundleMap["existing-domain"].toString(),
                    status,
                    instructionUrl
                )
            )
        } else loadDomainDetails()
    }

    private fun loadDomainDetails() {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope(
            {
                val websiteSettingsModel = lookAndFeelRepository.getWebsiteSettings(businessId)
                val instructionsUrl = websiteSettingsModel.customDomainInstructionWebpage
                val domainStatus = websiteSettingsModel.domainVerificationStatus
                val domains = websiteSettingsModel.customDomain
                // Only the first custom domain is kept: ["a.com", "b.com"] gives "a.com", while a
                // null or empty list gives null, which becomes "" below.
                val firstDomain = if (domains.isNullOrEmpty()) null else domains.first()
                val savedDomainState = SaveDomainState(
                    existingDomain = firstDomain ?: "",
                    domainVerificationStatus = domainStatus,
                    instructionsUrl = instructionsUrl
                )
                nextState(savedDomainState)
                hideProcessing()
            },
            {
                // On failure no state is pushed, so the previous state, if any, stays in place.
                it.printStackTrace()
                hideProcessing()
            }
        )
    }
}
