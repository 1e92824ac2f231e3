/*
 * Shows the screen where the user picks between linking an existing domain and buying a new one,
 * and hands that choice to a view model shared with the host activity. Because
 * domainCommunicationViewModel comes from activityViewModels, the actions it receives go to
 * activity-level code that observes it, not to this fragment. Linking depends on
 * subscriptionManager.isPremium, and non-premium users get a subscription dialog anchored to the
 * main container instead. Purchasing has no such check and always posts the purchase action.
 */
package com.obdatro.bayaandroid.features.savedomain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.utils.enableBackClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DomainSelectionFragment : Hilt_DomainSelectionFragment() {

    @Inject
    internal lateinit var subscriptionManager: SubscriptionManager

    /**
     * activityViewModels scopes this view model to the activity, so other fragments of the same
     * activity share the same instance.
     */
    private val domainCommunicationViewModel: DomainCommunicationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_domain_type, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up through requireView, which works here because onViewCreated runs
        // after the layout has been inflated.
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.enableBackClick(activity)
        toolbar.title = toolbar.resources.getString(R.string.change_domain_title)


        requireView().findViewById<GeneralActionButton>(R.id.link_domain_button)
            .setOnClickListener {
                if (subscriptionManager.isPremium()) {
                    domainCommunicationViewModel
                        .nextActivityAction(DomainCommunicationViewModel.ActivityAction.OpenLinkDomain)
                } else {
                    showSubscriptionDialog(
                        parent = requireView().findViewById(R.id.main_container),
                        message = requireView().findViewById<ConstraintLayout>(R.id.main_container).context.resources.getString(
                            R.string.change_domain_subscription
                        )
                    )
                }
            }

        requireView().findViewById<GeneralActionButton>(R.id.purchase_domain_button)
            .setOnClickListener {
                domainCommunicationViewModel.nextActivityAction(DomainCommunicationViewModel.ActivityAction.OpenPurchaseDomain)
            }

    }

}
