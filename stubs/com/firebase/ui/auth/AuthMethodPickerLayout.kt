// Stand-in for firebase-ui-auth (com.firebaseui:firebase-ui-auth, not served): the custom provider-picker layout
// (layout resource and the ids of its provider buttons).
package com.firebase.ui.auth

class AuthMethodPickerLayout private constructor(
    val mainLayout: Int,
    val providersButton: Map<String, Int>
) {
    class Builder(private val mainLayout: Int) {
        private val providersButton = LinkedHashMap<String, Int>()

        fun setGoogleButtonId(googleButton: Int): Builder = apply { providersButton[AuthUI.GOOGLE_PROVIDER] = googleButton }

        fun setEmailButtonId(emailButton: Int): Builder = apply { providersButton[AuthUI.EMAIL_PROVIDER] = emailButton }

        fun build(): AuthMethodPickerLayout = AuthMethodPickerLayout(mainLayout, LinkedHashMap(providersButton))
    }
}
