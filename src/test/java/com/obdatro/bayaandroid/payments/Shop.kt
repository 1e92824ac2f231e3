package com.obdatro.bayaandroid.payments

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import java.net.URL
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Makes [email]'s website [webId] (premium when asked, by a purchase the test makes), signs in and opens [chip]'s screen. */
fun openFromChip(email: String, webId: String, chip: Int, premium: Boolean = false, prepare: () -> Unit = {}): Activity {
    AppHost.website(email, "Shop $webId", webId, "basics")
    prepare()
    if (premium) AppHost.premium(email)
    val main = AppHost.startAndSignIn(email)
    AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Shop $webId" }
    AppHost.waitFor { main.findViewById<View>(chip).visibility == View.VISIBLE }
    main.findViewById<View>(chip).performClick()
    AppHost.settle(200)
    val intent = shadowOf(main).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle(500) }
}

/** What the stand-in keeps for the website [webId]. */
fun site(webId: String) = AppHost.server.store().findByWebId(webId)!!

/** The dialog last shown, once it is showing (and is not [before]). */
fun shownDialog(before: Dialog? = null): Dialog {
    AppHost.waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !== before } == true }
    return ShadowDialog.getLatestDialog()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Builds the screen [intent] names, as the system would start it. */
fun build(intent: android.content.Intent): org.robolectric.android.controller.ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().also { AppHost.settle(500) }
}

/** The next screen [activity] started for a result (screens started without one are passed over). */
fun startedForResult(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
    var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    AppHost.waitFor { started = shadowOf(activity).nextStartedActivityForResult; started != null && started!!.requestCode >= 0 }
    return started!!
}

/** Sets up [email]'s payments through the stand-in: the onboarding page is visited, and the store turned on if [on]. */
fun readyPayments(email: String, webId: String, on: Boolean) {
    val page = AppHost.call(email, "GET", "/payments/onboarding/$webId").getString("onboardingUrl")
    URL(page).readText()
    if (on) AppHost.call(email, "POST", "/payments/ecommerce/$webId", JSONObject().put("isEcommerceOn", true))
}
