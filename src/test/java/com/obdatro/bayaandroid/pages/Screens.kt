package com.obdatro.bayaandroid.pages

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The web id of the website the tests here make for [email]. */
fun webOf(email: String) = "w" + email.substringBefore('@').filter { it.isLetterOrDigit() }

/**
 * Makes a website for [email], makes the user premium when asked (as a purchase does: a POST of /billing/update,
 * made here by the test), signs in and returns the Build home once it shows the website.
 */
fun signInWithSite(email: String, premium: Boolean, vararg blocks: String = arrayOf("basics")): Activity {
    AppHost.website(email, "Shop of $email", webOf(email), *blocks)
    if (premium) AppHost.premium(email)
    val main = AppHost.startAndSignIn(email)
    AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Shop of $email" }
    return main
}

/** Clicks [view] on [from] and opens the screen that it starts. */
fun <T : Activity> openFrom(from: Activity, view: View, cls: Class<T>): T {
    view.performClick()
    AppHost.settle(200)
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle(500) }
}

/** The view of the topmost fragment of type [T] on this screen. */
inline fun <reified T : Fragment> FragmentActivity.screen(): View {
    AppHost.settle(300)
    return supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()
}

/** Presses a save button: a SaveButton's listener sits on its inner click layer. */
fun View.press() = (findViewById<View>(R.id.click_layer) ?: this).performClick()

/** Waits until this screen's saving overlay is gone: the app has the stand-in's answer. */
fun View.waitSaved() {
    AppHost.waitFor { findViewById<View>(R.id.saving_layout).visibility != View.VISIBLE }
    AppHost.settle(300)
}

/** The text of the snackbar now shown on [activity]. */
fun snackbarText(activity: Activity): String? =
    activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** The message of the dialog shown last. */
fun dialogMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

/** What the stand-in stored under [list] for [email]'s first website. */
@Suppress("UNCHECKED_CAST")
fun storedOf(email: String, list: String): List<Map<String, Any?>> {
    val site = (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>).first()
    return (site[list] as List<Map<String, Any?>>?) ?: emptyList()
}
