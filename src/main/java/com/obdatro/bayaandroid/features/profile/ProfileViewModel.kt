/*
 * Builds the profile screen's state from the signed-in user's data and subscription tier, and
 * publishes it through two LiveData fields. Construction runs updateData once, then logs a
 * profile-view event when an email is available. updateData fills the header state and then starts
 * an async privileges fetch for the current tier. subscriptionChange compares the live tier with
 * the cached currentTier and refreshes only when they differ, so callers can invoke it freely.
 */
package com.obdatro.bayaandroid.features.profile

import androidx.lifecycle.MutableLiveData

import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.data.models.ProfileHighlightModel
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.MembershipRepository
import com.obdatro.bayaandroid.utils.eitherOneNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil

class ProfileViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    private val userUtil: UserUtil,
    private val membershipRepo: MembershipRepository,
    private val subscriptionManager: SubscriptionManager,
    private val router: Router,
    private val analyticsUtils: AnalyticsUtils
) :
    BaseViewModel(sharedPreferenceUtils)
{
    /**
     * Cached tier that subscriptionChange compares against; it is read before the init block runs.
     */
    var currentTier = subscriptionManager.getTier()

    data class ProfileState (
        val name: String,
        val profilePic: String?,
        val isPremium: Boolean
    )

    val profileStateLiveData: MutableLiveData<ProfileState> = MutableLiveData()

    val profileHighlightLiveData: MutableLiveData<List<ProfileHighlightModel>> = MutableLiveData()

    init {
        updateData()
        userUtil.getUserEmail()?.let {
            analyticsUtils.logEvent(AnalyticsEvents.ProfileViewEvent(it))
        }
    }

    private fun updateData() {
        // When no user is logged in, nothing is posted, so both LiveData fields stay unset and
        // observers receive no value.
        if (userUtil.userLoggedIn()) {
            if (userUtil.getUserDisplayName() == null) {
                userUtil.getUserEmail()
            }

            // The name prefers the display name and falls back to the email; isPremium is true for
            // any tier above zero, e.g. tier 0 gives false and tier 2 gives true.
            profileStateLiveData.value = ProfileState(
                name = eitherOneNotNull(userUtil.getUserDisplayName(), userUtil.getUserEmail()),
                profilePic = userUtil.getUserDisplayPic(),
                isPremium = subscriptionManager.getTier() > 0
            )
            fetchPrivileges()
        }
    }

    private fun fetchPrivileges() {
        // On failure the error is only printed, so profileHighlightLiveData keeps whatever list it
        // held before.
        viewModelCatchingScope({
            val res = membershipRepo.getPrivileges(subscriptionManager.getTier())
            profileHighlightLiveData.value = res.privileges
        }, {
            it.printStackTrace()
        })
    }

    fun goPremiumClick() {
        router.openSubscriptionActivity()
    }

    fun subscriptionChange() {
        // An unchanged tier skips both the state rebuild and the network fetch.
        if (subscriptionManager.getTier() != currentTier) {
            currentTier = subscriptionManager.getTier()
            updateData()
        }
    }
}
