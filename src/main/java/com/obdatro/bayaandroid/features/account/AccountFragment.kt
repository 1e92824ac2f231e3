/*
 * Shows the account screen: it inflates fragment_account, then each AccountViewModel.State passed
 * to onVMStateChange fills in the user name, avatar and membership views. Taps and the resume
 * callback are turned into UIEvents and sent through nextUIEvent, and AccountViewModel decides
 * what each one does. onVMEvent ignores everything, because VmEvent has no subclasses.
 */
package com.obdatro.bayaandroid.features.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.obdatro.bayaandroid.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment<AccountViewModel.State, AccountViewModel.VmEvent, AccountViewModel.UIEvent>() {

    /**
     * Declared as the base type, but the viewModels delegate creates an AccountViewModel lazily
     * and scopes it to this fragment.
     */
    override val vm: BaseViewModel<AccountViewModel.State, AccountViewModel.VmEvent, AccountViewModel.UIEvent> by viewModels<AccountViewModel>()

    override fun onVMStateChange(state: AccountViewModel.State) {
        requireView().findViewById<TextView>(R.id.header_username).text = state.userName

        // A null picture leaves the image view as it was; nothing is cleared.
        state.profilePicture?.let {
            requireView().findViewById<ImageView>(R.id.logo_circle).apply {
                loadCirclePic(it)
            }
        }

        // member_text gets isPremium and upgrade_button gets its negation, so exactly one of the
        // two is passed true.
        requireView().findViewById<TextView>(R.id.member_text).apply {
            conditionalVisible(state.isPremium)
        }

        requireView().findViewById<TextView>(R.id.upgrade_button).apply {
            conditionalVisible(!state.isPremium)
        }

        // Listeners are set again on every state change, and each call replaces the earlier
        // listener. Both subscription views send the same event, and the view model chooses the
        // destination from the premium status.
        requireView().findViewById<TextView>(R.id.member_text).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.UserSubscriptionStateClick)}
        requireView().findViewById<TextView>(R.id.upgrade_button).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.UserSubscriptionStateClick)}
        requireView().findViewById<TextView>(R.id.sign_out_button).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.LogoutClick) }
        requireView().findViewById<TextView>(R.id.privacy_button).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.PrivacyClick) }
        requireView().findViewById<TextView>(R.id.terms_button).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.TermsClick) }
        requireView().findViewById<TextView>(R.id.profile_button).setOnClickListener { nextUIEvent(AccountViewModel.UIEvent.ProfileClick) }
    }

    override fun onVMEvent(event: AccountViewModel.VmEvent) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sending OnResume makes the view model re-read the premium status, so a change made on
        // another screen shows when the user comes back.
        nextUIEvent(AccountViewModel.UIEvent.OnResume)
    }

}
