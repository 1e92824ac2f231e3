// Stand-in for firebase-ui-auth (com.firebaseui:firebase-ui-auth, not served): the sign-in screen. An email is typed
// (and optionally a name); "Sign in" makes that user FirebaseAuth's current user and returns RESULT_OK.
// Back returns RESULT_CANCELED. The layout is built in code, so it needs no resources.
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth

class StandInSignInActivity : Activity() {

    private lateinit var emailField: EditText
    private lateinit var nameField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)

        val providers = intent.getStringArrayListExtra(EXTRA_PROVIDERS).orEmpty()
        val padding = (16 * resources.displayMetrics.density).toInt()

        val title = TextView(this).apply {
            text = "Sign in with " + providers.joinToString(" or ") { if (it == AuthUI.GOOGLE_PROVIDER) "Google" else "email" }
            textSize = 20f
        }
        emailField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_EMAIL
            hint = "Email"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setSingleLine()
        }
        nameField = EditText(this).apply {
            id = View.generateViewId()
            tag = TAG_NAME
            hint = "Name (optional)"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            setSingleLine()
        }
        val signInButton = Button(this).apply {
            tag = TAG_SIGN_IN
            text = "Sign in"
            setOnClickListener { signIn() }
        }

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(emailField)
            addView(nameField)
            addView(signInButton)
        })
    }

    private fun signIn() {
        val email = emailField.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.error = "Enter a valid email"
            return
        }
        FirebaseAuth.getInstance().signInWithEmail(email, nameField.text.toString().trim().ifEmpty { null })
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_PROVIDERS = "com.firebase.ui.auth.stand_in.PROVIDERS"
        const val EXTRA_THEME = "com.firebase.ui.auth.stand_in.THEME"

        /** View tags, to find the fields with findViewWithTag. */
        const val TAG_EMAIL = "stand_in_email"
        const val TAG_NAME = "stand_in_name"
        const val TAG_SIGN_IN = "stand_in_sign_in"
    }
}
