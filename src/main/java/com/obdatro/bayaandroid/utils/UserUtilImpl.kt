/*
 * Wraps Firebase sign-in. It launches the FirebaseUI email-or-Google sign-in screen from the
 * activity scope's latest activity, signs out and then resets the business session cache, and
 * reads profile fields of the current Firebase user. Token retrieval runs the ID-token and
 * FCM-token lookups concurrently and combines them into FirebaseTokens.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.firebase.ui.auth.AuthMethodPickerLayout
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UserUtilImpl(
    private val activityScope: Scope<Activity>,
    private val businessSessionCache: BusinessSessionCache
) : UserUtil {

    override fun startFirebaseAuthDropIn() {

        val providers = arrayListOf(
            AuthUI.IdpConfig.EmailBuilder().build(),
            AuthUI.IdpConfig.GoogleBuilder().build()
        )
        val customLayout = AuthMethodPickerLayout.Builder(R.layout.activity_firebase_login_ui)
            .setGoogleButtonId(R.id.google_btn)
            .setEmailButtonId(R.id.email_btn)
            .build()

        // If latest() yields null, the sign-in screen is simply not started and nothing is
        // reported.
        activityScope.latest()?.startActivityForResult(
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setAuthMethodPickerLayout(customLayout)
                .setTheme(R.style.LoginTheme)
                .build(),
            // request code of the sign-in result
            102
        )
    }

    override suspend fun logoutUser() {
        AuthUI.getInstance()
            .signOut(activityScope.latestNotNull())
            .await()

        // Runs only after the awaited sign-out returns, so cached business details are reset once
        // the Firebase session has ended.
        businessSessionCache.resetBusinessDetails()
    }

    override fun userLoggedIn(): Boolean {
        val firebaseAuth = FirebaseAuth.getInstance()
        return firebaseAuth.currentUser != null
    }

    override fun getUserDisplayName(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        return firebaseAuth.currentUser?.displayName
    }

    override fun getUserEmail(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        return firebaseAuth.currentUser?.email
    }

    override fun getUserDisplayPic(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        return firebaseAuth.currentUser?.photoUrl?.toString()
    }

    /**
     * Both lookups start at once inside coroutineScope, so a failure in either cancels the other
     * and propagates. A missing user token throws IllegalArgumentException, while a blank FCM
     * token becomes null.
     */
    override suspend fun getTokensSuspend(): FirebaseTokens = coroutineScope {
        val deferredUserToken = async { getUserTokenSuspend() }
        val deferredFcmToken = async { getFcmTokenSuspend() }

        FirebaseTokens(
            userToken = deferredUserToken.await() ?: throw IllegalArgumentException("user token is null"),
            fcmToken = deferredFcmToken.await().takeUnless { it.isBlank() }
        )
    }

    override suspend fun getUserTokenSuspend(): String? {
        val firebaseAuth = FirebaseAuth.getInstance()
        val user = firebaseAuth.currentUser
        // Passing false reuses a cached ID token rather than forcing a refresh; the result is null
        // when nobody is signed in.
        return user?.getIdToken(false)?.await()?.token
    }

    private suspend fun getFcmTokenSuspend() = FirebaseInstanceId.getInstance().instanceId.await().token
}
