/*
 * Backs the account screen. It builds the first State from the user's display name, picture and
 * premium flag, then maps each UIEvent to a Router navigation, a logout or a state refresh.
 * Premium status is read from SubscriptionManager each time it matters, on subscription clicks and
 * on resume, rather than taken from the cached State.
 */
package com.obdatro.bayaandroid.features.account

import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import javax.inject.Inject
import timber.log.Timber

class AccountViewModel @Inject constructor(
    private val userUtil: UserUtil,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router,
    private val analyticsUtils: AnalyticsUtils
) : BaseViewModel<AccountViewModel.State, AccountViewModel.VmEvent, AccountViewModel.UIEvent>() {

    init {
        // A missing display name becomes "" because State.userName is non-null, while the picture
        // may stay null.
        nextState(
            State(
                userName = userUtil.getUserDisplayName() ?: "",
                profilePicture = userUtil.getUserDisplayPic(),
                isPremium = subscriptionManager.isPremium()
            )
        )
    }

    override fun onUIEvent(event: UIEvent) {
        if (event is UIEvent.UserSubscriptionStateClick) {
            // The analytics event is sent only when an email exists, but navigation happens either
            // way. Non-premium users go to the subscription screen and premium users go to the
            // profile.
            userUtil.getUserEmail()?.let { analyticsUtils.logEvent(AnalyticsEvents.SubscriptionNavClickEvent(it)) }
            if (!subscriptionManager.isPremium())
                router.openSubscriptionActivity()
            else
                router.openProfileActivity()
        }
        else if (event is UIEvent.ProfileClick) {
            router.openProfileActivity()
        }
        else if (event is UIEvent.LogoutClick) {
            performLogout()
        }
        else if (event is UIEvent.PrivacyClick){
            // Privacy and terms open the same activity: true selects privacy and false selects
            // terms.
            router.openTermsActivity(true)
        }
        else if (event is UIEvent.TermsClick){
            router.openTermsActivity(false)
        }
        else if (event is UIEvent.OnResume) {
            // Copies the latest State and changes only isPremium, keeping the name and picture
            // from init.
            nonNullLatestData { nextState(it.copy(isPremium = subscriptionManager.isPremium())) }
        }
    }

    private fun performLogout() {
        // If logoutUser throws, the rest of the lambda is skipped, so there is no navigation, and
        // the error lambda logs the exception with Timber.
        viewModelCatchingScope({
            userUtil.logoutUser()
            router.openBusinessListActivity()
        }, {
            Timber.e(it)
        })
        analyticsUtils.logEvent(AnalyticsEvents.UserLogoutClick)
    }

    data class State (
        val userName : String,
        val profilePicture : String?,
        val isPremium : Boolean
    )

    sealed class VmEvent

    sealed class UIEvent {
        object UserSubscriptionStateClick : UIEvent()
        object ProfileClick : UIEvent()
        object LogoutClick : UIEvent()
        object PrivacyClick : UIEvent()
        object TermsClick : UIEvent()
        object OnResume : UIEvent()
    }
}
