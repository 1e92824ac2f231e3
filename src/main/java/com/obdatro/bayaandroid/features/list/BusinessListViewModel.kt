/*
 * Runs the entry flow for the business list screen: at construction it shows LOADING, checks
 * connectivity and then branches on whether a user is signed in. For a signed-in user it fetches
 * the user's tokens, then uploads the FCM token and loads the membership tier at the same time. A
 * loaded tier is stored, the main activity is opened and Close is emitted. The view learns every
 * outcome through noDataEvent, uiEvent, profilePicLiveData and the inherited
 * errorResourceLiveData. Deeplink actions are read out of the routing helper once each and mapped
 * to Router calls.
 */
package com.obdatro.bayaandroid.features.list

import androidx.lifecycle.MutableLiveData
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.deeplinking.DeeplinkProcessViewModel
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.managers.NetworkManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.repositories.MembershipRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.setIfNotNull
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import com.google.firebase.FirebaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class BusinessListViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    private val userUtil: UserUtil,
    private val repo: BasicRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val networkManager: NetworkManager,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper,
    private val router: Router,
    private val subscriptionManager: SubscriptionManager,
    private val membershipRepository: MembershipRepository
) : DeeplinkProcessViewModel,
    BaseViewModel(sharedPreferenceUtils) {

    /**
     * One-shot placeholder state: LOADING while work is pending, and NOT_LOGGED_IN when there is
     * no session or fetching the tokens failed.
     */
    val noDataEvent = SingleLiveEvent<NoDataType>()
    val uiEvent = SingleLiveEvent<UIEventType>()
    val profilePicLiveData = MutableLiveData<String?>()


    sealed class UIEventType {
        data class NoNetwork(val isError: Boolean = false) : UIEventType()
        object Close : UIEventType()
    }

    enum class NoDataType {
        NOT_LOGGED_IN, LOADING
    }

    /**
     * Starting the flow here means LOADING is posted before the result of any network check.
     */
    init {
        noDataEvent.postValue(NoDataType.LOADING)
        checkNetwork()
    }


    fun termsClick() {
        router.openTermsActivity(false)
    }

    fun privacyPolicyClick() {
        router.openTermsActivity(true)
    }

    private fun checkLoginStatus() {
        if (userUtil.userLoggedIn()) {
            handleUserToken()
            profilePicLiveData.setIfNotNull(userUtil.getUserDisplayPic())
        } else {
            noDataEvent.postValue(NoDataType.NOT_LOGGED_IN)
        }
        // The event is logged on both branches, with a fresh userLoggedIn() value.
        analyticsUtils.logEvent(AnalyticsEvents.BusinessListViewAnalyticsEvent(userUtil.userLoggedIn()))
    }

    /**
     * A null token is skipped, and failures are only printed, so this job never throws into the
     * shared scope and never cancels the tier job.
     */
    private suspend fun sendFcmToken(fcmToken: String?) {
        runCatching {
            fcmToken?.let {
                val displayName = userUtil.getUserDisplayName()
                val displayPic = userUtil.getUserDisplayPic()
                Timber.d("tokens - displayName: $displayName profilePic: $displayPic")
                repo.saveFcmToken(it, displayName, displayPic)
                Timber.d("sendingToken: success")
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * On the Main dispatcher the tier is set before openMainActivity runs, and only after both
     * steps is Close posted. If getTier throws, nothing is navigated and a generic error string is
     * posted instead.
     */
    private suspend fun getListAndTier(userToken: String) {
        runCatching {
            coroutineScope {
                val membershipTier = membershipRepository.getTier(userToken)
                withContext(Dispatchers.Main) {
                    subscriptionManager.setTier(membershipTier.tier)
                    router.openMainActivity()
                    uiEvent.postValue(UIEventType.Close)
                }
            }
        }.onFailure {
            errorResourceLiveData.postValue(R.string.something_went_wrong_try_again)
            Timber.d(it)
        }
    }

    private fun handleUserToken() {
        noDataEvent.postValue(NoDataType.LOADING)
        viewModelCatchingScope({
            // A FirebaseException counts as a network error and shows NoNetwork(isError = true).
            // Any other failure restarts the sign-in drop-in. In both cases the placeholder
            // becomes NOT_LOGGED_IN, getOrNull yields null, and the block returns early.
            val tokens = runCatching { userUtil.getTokensSuspend() }.let {
                val e = it.exceptionOrNull()
                if (e != null) {
                    if (e is FirebaseException) {
                        uiEvent.postValue(UIEventType.NoNetwork(true))
                    } else {
                        userLoginClick()
                    }
                    noDataEvent.setValue(NoDataType.NOT_LOGGED_IN)
                }
                it.getOrNull()
            } ?: return@viewModelCatchingScope
            val fcmToken = tokens.fcmToken
            val userToken = tokens.userToken
            // Send the FCM token and load the membership tier concurrently
            val sendTokenJob = async { sendFcmToken(fcmToken) }
            val listAndTierJob = async { getListAndTier(userToken) }
            // Both children catch their own failures, so these awaits normally complete without
            // throwing.
            sendTokenJob.await()
            listAndTierJob.await()
        })
    }

    override fun processDeeplink() {
        // getValueAndWipe consumes each key, so a second call does not route again. Unknown
        // actions are ignored, and the URL action does nothing unless mainOpenURL is also present.
        deeplinkRoutingHelper.getValueAndWipe("mainAction")?.let { action ->
            when (action) {
                "actionOpenProfile" -> {
                    router.openProfileActivity()
                }

                "actionOpenURLBrowser" -> {
                    deeplinkRoutingHelper.getValueAndWipe("mainOpenURL")?.let { url ->
                        router.openWebpageInBrowser(url)
                    }
                }

                "actionOpenSubscription" -> {
                    router.openSubscriptionActivity()
                }

                "actionCustomerService" -> {
                    router.openCustomerServiceActivity()
                }
                else -> {}
            }
        }
    }

    fun userLoginClick() {
        analyticsUtils.logEvent(AnalyticsEvents.UserLoginClick)
        userUtil.startFirebaseAuthDropIn()
    }

    /**
     * Follows the same logic as checkLoginStatus, but it logs no analytics event and sets the
     * value instead of posting it.
     */
    fun backFromLogin() {
        if (userUtil.userLoggedIn()) {
            handleUserToken()
            profilePicLiveData.setIfNotNull(userUtil.getUserDisplayPic())
        } else {
            noDataEvent.setValue(NoDataType.NOT_LOGGED_IN)
        }
    }

    fun checkNetwork() {
        // When offline, the view gets NoNetwork with isError false, and the flow stays stopped
        // until retryInit or checkNetwork is called again.
        if (networkManager.isNetworkConnected()) {
            checkLoginStatus()
        } else {
            uiEvent.postValue(UIEventType.NoNetwork())
        }
    }

    fun retryInit() {
        checkNetwork()
    }

}
