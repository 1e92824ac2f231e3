// Stand-in for firebase-ui-auth (com.firebaseui:firebase-ui-auth, not served): the sign-in intent opens
// StandInSignInActivity, and sign-out clears the FirebaseAuth stand-in.
package com.firebase.ui.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    @Suppress("UNUSED_PARAMETER")
    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult<Void>(null)
    }

    /** A sign-in provider offered by the sign-in screen. */
    class IdpConfig private constructor(val providerId: String) {
        class EmailBuilder {
            fun build(): IdpConfig = IdpConfig(EMAIL_PROVIDER)
        }

        class GoogleBuilder {
            fun build(): IdpConfig = IdpConfig(GOOGLE_PROVIDER)
        }
    }

    class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = listOf(IdpConfig.EmailBuilder().build())
        private var theme: Int = 0

        fun setAvailableProviders(idpConfigs: List<IdpConfig>): SignInIntentBuilder = apply {
            require(idpConfigs.isNotEmpty()) { "at least one provider is needed" }
            providers = idpConfigs
        }

        /** The stand-in screen has one email form for every provider, so the custom picker layout is not shown. */
        @Suppress("UNUSED_PARAMETER")
        fun setAuthMethodPickerLayout(authMethodPickerLayout: AuthMethodPickerLayout): SignInIntentBuilder = this

        fun setTheme(theme: Int): SignInIntentBuilder = apply { this.theme = theme }

        fun build(): Intent =
            Intent(applicationContext(), StandInSignInActivity::class.java)
                .putStringArrayListExtra(StandInSignInActivity.EXTRA_PROVIDERS, ArrayList(providers.map { it.providerId }))
                .putExtra(StandInSignInActivity.EXTRA_THEME, theme)
    }

    companion object {
        const val EMAIL_PROVIDER = "password"
        const val GOOGLE_PROVIDER = "google.com"

        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance

        /** The real AuthUI takes the context from FirebaseApp; the stand-in takes the running Application. */
        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
