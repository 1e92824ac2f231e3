/*
 * Hosts the save-domain flow as a stack of fragments inside one activity. On first creation it
 * shows DomainSelectionFragment with the launching intent's extras. After that, fragments do not
 * open each other: they post ActivityAction values to the activity-scoped
 * DomainCommunicationViewModel, and subscribeActivityAction delivers them to onActivityAction.
 * That method maps each action to a helper, which packs the action's fields into a Bundle and
 * pushes the matching fragment through addFragment. The result for the caller is set by
 * SaveDomainFragment under the RETURN_RESULT_* keys.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.DomainPriceModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class SaveDomainActivity : Hilt_SaveDomainActivity(),
    CommunicationActivity<DomainCommunicationViewModel.ActivityAction> {
    companion object {
        /**
         * Request code for starting this activity for a result; the keys below name the extras
         * passed in and the extras passed back.
         */
        const val SAVE_DOMAIN_ACTIVITY_REQUEST_CODE = 11

        // input / output variables
        const val EXISTING_DOMAIN = "existing-domain"
        const val EXISTING_VERIFICATION_STATIONS = "existing-verification-status"
        const val RETURN_RESULT_URL = "return-result-url"
        const val RETURN_RESULT_VERIFICATION_STATUS = "return-result-verification-status"
        const val DOMAIN_INSTRUCTIONS_URL = "domain-instructions-url"
    }

    /**
     * Activity-scoped, so fragments that obtain it through activityViewModels share this instance,
     * which is how their actions reach onActivityAction.
     */
    private val communicationViewModel: DomainCommunicationViewModel by viewModels()

    /**
     * Created on first use and then reused for every OpenInstructions action, with its arguments
     * replaced each time.
     */
    private val instructionsFragment: SaveDomainInstructionsFragment by lazy {
        SaveDomainInstructionsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = DomainSelectionFragment()
        // After recreation the fragment manager restores the earlier fragments itself, so adding
        // here again would stack a duplicate selection screen.
        if (savedInstanceState == null) {
            addFragment(fragment, this.intent.extras)
        }

        // Runs on every creation, including recreation, so the new activity instance receives
        // actions again.
        subscribeActivityAction(communicationViewModel)
    }

    private fun addInstructionsFragment(url: String) {
        val instructionsBundle = Bundle()
        instructionsBundle.putString("save-domain-instruction-url", url)
        instructionsFragment.arguments = instructionsBundle

        addFragment(
            instructionsFragment,
            null,
            true
        )
    }

    private fun addPurchaseDomain() {
        addFragment(
            CheckDomainFragment(),
            null,
            true
        )
    }

    private fun openLinkDomain() {
        addFragment(
            SaveDomainFragment(),
            null,
            true
        )
    }

    private fun openDomainDetails(domainName: String, price: DomainPriceModel) {
        val bundle = Bundle()
        bundle.putString("domainName", domainName)
        // putParcelable requires DomainPriceModel to be Parcelable, so the price object travels
        // inside the fragment arguments.
        bundle.putParcelable("price", price)

        addFragment(
            DomainDetailsFragment(),
            bundle,
            true
        )
    }

    private fun openConfirmDomain(
        domainName: String,
        price: DomainPriceModel,
        email: String,
        firstName: String,
        lastName: String,
        fullAddress: String,
        countryCode: String
    ) {
        val bundle = Bundle()
        bundle.putString("domainName", domainName)
        bundle.putString("countryCode", countryCode)
        bundle.putString("firstName", firstName)
        bundle.putString("lastName", lastName)
        bundle.putString("fullAddress", fullAddress)
        bundle.putString("email", email)
        bundle.putParcelable("price", price)

        addFragment(
            ConfirmDomainFragment(),
            bundle,
            true
        )
    }

    /**
     * Each branch passes on only the fields its screen needs. OpenLinkDomain is matched as a
     * single object, while the others are matched by type with is.
     */
    override fun onActivityAction(action: DomainCommunicationViewModel.ActivityAction) {
        when (action) {
            DomainCommunicationViewModel.ActivityAction.OpenLinkDomain ->
                openLinkDomain()
            is DomainCommunicationViewModel.ActivityAction.OpenInstructions ->
                addInstructionsFragment(action.url)
            is DomainCommunicationViewModel.ActivityAction.OpenPurchaseDomain ->
                addPurchaseDomain()

            is DomainCommunicationViewModel.ActivityAction.OpenDomainDetailsScreen ->
                openDomainDetails(
                    action.domainName, action.price
                )

            is DomainCommunicationViewModel.ActivityAction.OpenConfirmDomainScreen ->
                openConfirmDomain(
                    action.domainName, action.price, action.email, action.firstName,
                    action.lastName, action.address, action.countryCode
                )
        }
    }
}
