/*
 * Tests the Account tab and the screens that it and the sign-in screen open: the terms and privacy
 * web views, sign-out, the free and premium states of the tab, and the profile's tier privileges.
 * Each test signs in through AppHost, selects the tab or clicks a view, and lets the looper
 * settle. It then reads the intent Robolectric recorded and, where needed, builds that activity
 * from it. The session cache and subscription manager are fetched by reflection from the
 * application's generated component, so the tests read and set the same instances the app uses.
 */
package com.obdatro.bayaandroid.account

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.BayaApplication
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity
import com.obdatro.bayaandroid.features.profile.ProfileActivity
import com.obdatro.bayaandroid.features.profile.ProfileHighlightAdapter
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import com.obdatro.bayaandroid.features.terms.TermsActivity
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.managers.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /** Signs in and opens the Account tab of the bottom bar. */
    private fun accountTab(email: String, name: String? = null): FragmentActivity {
        // startAndSignIn returns a plain Activity; the cast lets callers use it as a
        // FragmentActivity and fails if MainActivity is not one.
        val main = AppHost.startAndSignIn(email, name = name) as FragmentActivity
        // Setting selectedItemId selects the tab as a tap would; settle then gives the tab's
        // content time to load.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_account
        AppHost.settle(500)
        return main
    }

    /**
     * Returns the next activity the click started and removes it from Robolectric's queue. The
     * result is null if nothing started, and then the caller's !! or assertion fails.
     */
    private fun click(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        AppHost.settle(300)
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Builds the activity class the intent names and runs it through setup (create, start,
     * resume), then settles so its content is loaded before the test inspects it.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { AppHost.settle(500) }

    /** The app's singleton that the application component's [getter] gives. */
    private fun <T> single(getter: String): T {
        // getDeclaredMethod finds only methods declared on the component's own class, and
        // isAccessible lets a non-public getter be invoked.
        val component = (RuntimeEnvironment.getApplication() as BayaApplication).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return component.javaClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(component) as T
    }

    /**
     * The getter is looked up by name, so renaming that method on the component makes this call
     * throw NoSuchMethodException.
     */
    private fun sessionCache(): BusinessSessionCache = single("getBusinessSessionCache")

    @Test
    fun termsAndPrivacyOpenInTheWebViewFromSignInAndFromAccount() {
        AppHost.server
        val launcher = Robolectric.buildActivity(BusinessListActivity::class.java).setup().get()
        AppHost.settle(300)
        val links = launcher.findViewById<TextView>(R.id.privacy_text)
        // The spans are sorted by where they start in the text, so index 0 and index 1 follow the
        // text's order; the assertions below expect privacy first and then terms.
        val spans = (links.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        // Calls the span's click directly; the launcher starts the web screen, and open builds it
        // from the recorded intent.
        spans[0].onClick(links)
        val privacy = open(shadowOf(launcher).nextStartedActivity)
        assertEquals("https://company.example/privacy", shadowOf(privacy.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertEquals("Privacy policy", privacy.findViewById<Toolbar>(R.id.my_toolbar).title)
        spans[1].onClick(links)
        val terms = open(shadowOf(launcher).nextStartedActivity)
        assertEquals("https://company.example/terms", shadowOf(terms.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertEquals("Terms of service", terms.findViewById<Toolbar>(R.id.my_toolbar).title)

        // The same two pages, this time opened from the Account tab of a signed-in user.
        val main = accountTab("terms@example.com")
        val fromAccount = open(click(main, R.id.privacy_button))
        assertTrue(fromAccount is TermsActivity)
        assertEquals("https://company.example/privacy", shadowOf(fromAccount.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertEquals("https://company.example/terms",
            shadowOf(open(click(main, R.id.terms_button)).findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun signOutReturnsToTheSignInScreenWithTheWebsiteCleared() {
        // A website is saved first so that the session cache has a business id for sign-out to
        // clear.
        AppHost.website("leave@example.com", "Leaving Cafe", "leaving-cafe", "basics")
        val main = accountTab("leave@example.com")
        assertNotNull(sessionCache().businessId)
        val next = click(main, R.id.sign_out_button)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(sessionCache().businessId)
        // isAssignableFrom accepts BusinessListBaseActivity or any subclass of it, so whichever
        // list screen sign-out names will pass.
        assertTrue(BusinessListBaseActivity::class.java.isAssignableFrom(Class.forName(next.component!!.className)))
        // The flags are masked to these two so that other flags on the intent do not fail the
        // check, while both of these must be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        val signIn = open(next)
        assertEquals(View.VISIBLE, signIn.findViewById<View>(R.id.login_btn).visibility)
        assertEquals("Sign in", signIn.findViewById<View>(R.id.login_btn).findViewById<TextView>(R.id.chip_text).text.toString())
        // the sign-in art draws its shape, as the loading art does
        val art = signIn.findViewById<LottieAnimationView>(R.id.animation_view)
        // The looper runs until the animation's composition is set. Its single layer is then
        // compared with the raw mango resource, which is read synchronously.
        AppHost.waitFor { art.composition != null }
        assertEquals(1, art.composition!!.layers.size)
        assertEquals(1, LottieCompositionFactory.fromRawResSync(signIn, R.raw.mango).value!!.layers.size)
    }

    @Test
    fun accountTabShowsTheUserAndSendsAFreeUserToTheSubscription() {
        val main = accountTab("free@example.com", "Fran Free")
        assertEquals("Fran Free", main.findViewById<TextView>(R.id.header_username).text.toString())
        // A user without a purchase sees no member badge, only the upgrade button.
        assertEquals(View.GONE, main.findViewById<View>(R.id.member_text).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.upgrade_button).visibility)
        main.findViewById<View>(R.id.upgrade_button).performClick()
        AppHost.settle(300)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        // The request code is compared as a literal, so any change to it in the app must be
        // matched here.
        assertEquals(888, started.requestCode)
        assertEquals("0", AppHost.server.stateOf("token-free@example.com")["tier"].toString())
    }

    @Test
    fun aPremiumUserSeesTheBadgeThatOpensTheProfile() {
        AppHost.premium("paid@example.com")
        val main = accountTab("paid@example.com")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.member_text).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.upgrade_button).visibility)
        assertEquals(ProfileActivity::class.java.name, click(main, R.id.member_text).component!!.className)
    }

    @Test
    fun profileListsTheTiersPrivilegesAndGoesPremium() {
        val main = accountTab("profile@example.com", "Pat Profile")
        val profile = open(click(main, R.id.profile_button))
        assertTrue(profile is ProfileActivity)
        val list = profile.findViewById<RecyclerView>(R.id.profile_highlights)
        // The adapter's list is filled only after loading, so the test waits for a non-empty list
        // before reading currentList.
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("1 website", "Free themes", "Products, gallery and updates", "Customer chat"),
            (list.adapter as ProfileHighlightAdapter).currentList.map { it.text })
        // Waits until all four rows exist as laid-out children, not just as entries in the
        // adapter.
        AppHost.waitFor { list.childCount == 4 }
        assertEquals("Pat Profile", profile.findViewById<TextView>(R.id.display_name).text.toString())
        assertEquals("Basic member", profile.findViewById<TextView>(R.id.premium_member_text).text.toString())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.go_premium).visibility)
        profile.findViewById<View>(R.id.go_premium).performClick()
        AppHost.settle(300)
        val subscription = shadowOf(profile).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, subscription.intent.component!!.className)
        // back from a purchase (made here by the test), the profile shows the premium tier's privileges
        AppHost.premium("profile@example.com")
        single<SubscriptionManager>("getSubscriptionManager").setTier(1)
        shadowOf(profile).receiveResult(subscription.intent, Activity.RESULT_OK, null)
        // Waits for the refreshed list, whose first entry is the premium tier's privilege.
        AppHost.waitFor { (list.adapter as ProfileHighlightAdapter).currentList.firstOrNull()?.text == "Unlimited websites" }
        assertEquals("Premium member", profile.findViewById<TextView>(R.id.premium_member_text).text.toString())
        assertEquals(View.GONE, profile.findViewById<View>(R.id.go_premium).visibility)
    }
}
