package com.obdatro.bayaandroid

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.firebase.ui.auth.StandInSignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.function.BiConsumer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import android.net.Uri
import com.theartofdev.edmodo.cropper.StandInCropImageActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part, for the start and the tests: the backend stand-in on loopback with the app's
 * requests pointed at it, and the launcher driven through the sign-in stand-in.
 */
object AppHost {

    /**
     * Each Robolectric sandbox (e.g. one with native graphics) has its own copy of this object and of its server, so
     * every use points the app's requests at this sandbox's server again.
     */
    val server: BackendServer get() = started.also { System.setProperty("baya.server", it.baseUrl()) }

    private val started: BackendServer by lazy {
        BackendServer.start(0).also {
            BackendServer.messageSink = BiConsumer { path, message ->
                FirebaseDatabase.getInstance().getReference(path).push().setValue(message)
            }
        }
    }

    /**
     * Sends [body] (if any) to the stand-in's [path] with [method], as [email]'s signed-in user; checks the answer is
     * 200 and returns it as JSON (an empty object when the answer is empty or not an object).
     */
    fun call(email: String, method: String, path: String, body: JSONObject? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("HEADER_FIREBASE_AUTH_TOKEN", "token-$email")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        assertEquals("$method $path", 200, connection.responseCode)
        val text = connection.inputStream.bufferedReader().readText()
        return if (text.trim().startsWith("{")) JSONObject(text) else JSONObject()
    }

    /** Makes [email]'s user premium as a purchase does: a POST of /billing/update, made here by the test. */
    fun premium(email: String) {
        call(email, "POST", "/billing/update", JSONObject().put("purchaseToken", "pt-$email").put("orderId", "GPA.$email"))
    }

    /** Makes a website for [email] as the onboarding does, by a POST of /basics/save to the stand-in. */
    fun website(email: String, name: String, webId: String, vararg blocks: String) {
        call(email, "POST", "/basics/save", JSONObject().put("email", email).put("businessName", name).put("webId", webId)
            .put("businessType", "restaurant").put("currency", "USD").put("blocks", JSONArray(blocks.toList())))
    }

    /** Answers [picker], the image chooser that [activity] started, with [image], then lets the cropper stand-in hand it back. */
    fun pickAndCrop(activity: Activity, picker: Intent, image: Uri) {
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(image))
        settle(300)
        val crop = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == StandInCropImageActivity::class.java.name }
        val cropper = Robolectric.buildActivity(StandInCropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        settle(500)
    }

    /** Runs [block] with the app's requests sent to a closed loopback port, as when the network is down. */
    fun offline(block: () -> Unit) {
        System.setProperty("baya.server", "http://127.0.0.1:1")
        try { block() } finally { server }
    }

    /** The names of the analytics events the stand-in has received, in arrival order. */
    fun analyticsEvents(): List<String> = synchronized(server.store()) { server.store().analytics.map { it["eventName"].toString().lowercase() } }

    /** Runs the main looper until [done] holds, while the app's requests are served. */
    fun waitFor(seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Taps [view] as a finger does: a down and an up at its centre, dispatched through its window from the top. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        settle(300)
    }

    /** Lets the app finish what it started: the main looper runs for [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() > end }
    }

    /**
     * Starts the launcher (with [intent], e.g. a deeplink or a notification's, when given), signs in with [email]
     * (and [name], if given) and returns the MainActivity the app then opens (a start left over from an earlier test is passed over).
     */
    fun startAndSignIn(email: String, intent: Intent? = null, name: String? = null): Activity {
        server
        FirebaseAuth.getInstance().signOut()
        val launcher = Robolectric.buildActivity(BusinessListActivity::class.java, intent).setup().get()
        launcher.findViewById<View>(R.id.login_btn).performClick()
        val signInIntent = shadowOf(launcher).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(StandInSignInActivity::class.java, signInIntent.intent).setup().get()
        signIn.window.decorView.findViewWithTag<EditText>(StandInSignInActivity.TAG_EMAIL).setText(email)
        name?.let { signIn.window.decorView.findViewWithTag<EditText>(StandInSignInActivity.TAG_NAME).setText(it) }
        signIn.window.decorView.findViewWithTag<View>(StandInSignInActivity.TAG_SIGN_IN).performClick()
        shadowOf(launcher).receiveResult(signInIntent.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        var next: Intent? = null
        waitFor {
            next = shadowOf(launcher).nextStartedActivity
            next?.component?.className == MainActivity::class.java.name
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { settle() }
    }
}
