/*
 * Checks the app shell around sign-in. With no network, the launcher shows a dialog whose Retry,
 * once back online, reveals the sign-in button, and whose Close finishes the launcher. Once signed
 * in, the bottom bar swaps the Account fragment in and out, Back returns to the Build home with
 * Websites selected, and Create website sends a user with no website to onboarding. Connectivity
 * is switched by replacing the active network info on the shadow ConnectivityManager, and every
 * test begins signed out of Firebase.
 */
package com.obdatro.bayaandroid.shell

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.account.AccountFragment
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Before
    fun signedOut() = FirebaseAuth.getInstance().signOut()

    private fun connectivity(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // Always Wi-Fi and marked available; only the state and detailed state differ between
        // online and offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    /**
     * Reads a view of the dialog shown last.
     */
    private fun dialogText(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun withoutNetworkTheSignInGateOffersRetryAndClose() {
        AppHost.server
        connectivity(false)
        val launcher = Robolectric.buildActivity(BusinessListActivity::class.java).setup().get()
        AppHost.settle(300)
        assertEquals("No internet connection", dialogText(R.id.message).text.toString())
        // back online, Retry shows the sign-in screen
        connectivity(true)
        dialogText(R.id.positive).performClick()
        AppHost.settle(300)
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.login_btn).visibility)
        // offline again, Close ends the app's start
        connectivity(false)
        // Close is checked on a newly built launcher, and clicking it finishes that launcher.
        val second = Robolectric.buildActivity(BusinessListActivity::class.java).setup().get()
        AppHost.settle(300)
        assertEquals("Close", dialogText(R.id.negative).text.toString())
        dialogText(R.id.negative).performClick()
        assertTrue(second.isFinishing)
    }

    @Test
    fun bottomBarSwitchesTabsAndBackReselectsWebsites() {
        val main = AppHost.startAndSignIn("shell@example.com") as FragmentActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        val fm = main.supportFragmentManager
        // Setting selectedItemId runs the same item handling as a tap.
        nav.selectedItemId = R.id.action_account
        AppHost.settle(300)
        assertTrue(fm.findFragmentByTag("AccountFragment") is AccountFragment)
        nav.selectedItemId = R.id.action_websites
        AppHost.settle(300)
        // Leaving Account removes its fragment, so the tag no longer resolves.
        assertNull(fm.findFragmentByTag("AccountFragment"))
        // Account again, then back: the Build home and the Websites tab
        nav.selectedItemId = R.id.action_account
        AppHost.settle(300)
        main.onBackPressed()
        AppHost.settle(300)
        assertNull(fm.findFragmentByTag("AccountFragment"))
        assertNotNull(fm.findFragmentByTag("BuildFragment"))
        assertEquals(R.id.action_websites, nav.selectedItemId)
        // Create website: a user with no website goes to the onboarding, the tab stays Websites
        nav.selectedItemId = R.id.action_create_website
        AppHost.settle(300)
        // Create website is not kept selected; it starts onboarding and leaves Websites selected.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.id.action_websites, nav.selectedItemId)
    }
}
