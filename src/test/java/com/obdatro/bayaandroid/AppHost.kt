package com.obdatro.bayaandroid

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.firebase.ui.auth.StandInSignInActivity
import com.google.firebase.database.FirebaseDatabase
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import java.util.function.BiConsumer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part, for the start and the tests: the backend stand-in on loopback with the app's
 * requests pointed at it, and the launcher driven through the sign-in stand-in.
 */
object AppHost {

    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("baya.server", it.baseUrl())
            BackendServer.messageSink = BiConsumer { path, message ->
                FirebaseDatabase.getInstance().getReference(path).push().setValue(message)
            }
        }
    }

    /** Runs the main looper until [done] holds, while the app's requests are served. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Lets the app finish what it started: the main looper runs for [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() > end }
    }

    /** Starts the launcher, signs in with [email] and returns the activity the app then opens. */
    fun startAndSignIn(email: String): Activity {
        server
        val launcher = Robolectric.buildActivity(BusinessListActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.login_btn).performClick()
        val signInIntent = shadowOf(launcher).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(StandInSignInActivity::class.java, signInIntent.intent).setup().get()
        signIn.window.decorView.findViewWithTag<EditText>(StandInSignInActivity.TAG_EMAIL).setText(email)
        signIn.window.decorView.findViewWithTag<View>(StandInSignInActivity.TAG_SIGN_IN).performClick()
        shadowOf(launcher).receiveResult(signInIntent.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        var next: android.content.Intent? = null
        waitFor {
            next = shadowOf(launcher).nextStartedActivity
            next != null && next!!.component?.className != StandInSignInActivity::class.java.name
        }
        @Suppress("UNCHECKED_CAST")
        val opened = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(opened, next).setup().get().also { settle() }
    }
}
