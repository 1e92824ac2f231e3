/*
 * Robolectric tests for the push service. Each test builds BayaPushMessagingService and hands it a
 * RemoteMessage, then inspects what the shadow NotificationManager recorded. The tests cover the
 * app's own push fields, with channel, group and deeplink, as well as a payload in the gcm.n.
 * form. They also check that a chat push is dropped when that customer's chat is already on
 * screen. For the tap and chat cases, a launcher intent carrying a deeplink is passed to
 * AppHost.startAndSignIn so the app can follow it.
 */
package com.obdatro.bayaandroid.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.features.chat.ChatActivity
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.profile.ProfileActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val link = "https://app.sitebuilder.example/open?"
    private val notifications: NotificationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /**
     * A fresh service is created for each push. All pushes still post to the same application
     * NotificationManager, so notifications from earlier pushes in a test remain in its list.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(BayaPushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@gcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aPushIsPostedOnItsChannelInItsGroupAndItsTapOpensTheAppWithItsDeeplink() {
        push("pushTitle" to "New order", "pushContent" to "Order 12 is waiting", "pushChannelId" to "Orders",
            "pushGroup" to "orders", "pushGroupTitle" to "Your orders", "deeplink" to link + "mainAction=actionOpenProfile")

        assertEquals("Orders", notifications.getNotificationChannel("Orders").name)
        val posted = shadowOf(notifications).allNotifications
        // single fails unless there is exactly one group summary and exactly one child, so a
        // grouped push must post both.
        val summary = posted.single { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        val child = posted.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Your orders", summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("New order", child.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Order 12 is waiting", child.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Orders", child.channelId)
        assertEquals("orders", child.group)

        // the tap opens the launcher with the deeplink, which the app follows once signed in
        val tap = shadowOf(child.contentIntent).savedIntent
        assertEquals(BusinessListActivity::class.java.name, tap.component!!.className)
        val main = AppHost.startAndSignIn("push-tap@example.com", tap)
        // The deeplink's mainAction=actionOpenProfile makes the launcher start ProfileActivity
        // once it is signed in.
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNotificationPayloadIsPostedOnItsOwnChannel() {
        // The fields arrive under gcm.n. keys instead of pushTitle and pushContent, and the
        // channel comes from gcm.n.android_channel_id.
        push("gcm.n.e" to "1", "gcm.n.title" to "Website live", "gcm.n.body" to "Your website is online",
            "gcm.n.android_channel_id" to "News")
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("News", posted.channelId)
        assertEquals("Website live", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your website is online", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aChatMessageForTheChatAlreadyOpenIsNotPosted() {
        val email = "push-chat@example.com"
        AppHost.website(email, "Chat Cafe", "pushchatcafe")
        // The customer writes first so that the business has a chat with cust-1 before the
        // deeplink opens it.
        customerWrites("pushchatcafe", "cust-1", "Is the terrace open?")
        val main = AppHost.startAndSignIn(email,
            Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java).putExtra("deeplink", link + "businessOtherPage=businessChat&businessChatCustomerId=cust-1"))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the chat screen shows that customer's conversation, because the suppression
        // depends on it.
        AppHost.waitFor { chat.latestFragment() is CustomerChatFragment }

        // This push targets cust-1, whose chat is open, so nothing is posted. The push for cust-2
        // below is posted.
        push("pushTitle" to "Chat", "pushContent" to "Hello again", "deeplink" to link + "businessChatCustomerId=cust-1")
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        push("pushTitle" to "Chat", "pushContent" to "Hi", "deeplink" to link + "businessChatCustomerId=cust-2")
        assertEquals("Hi", shadowOf(notifications).allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** A visitor of the website writes in its chat, as the website does (POST /site/{webId}/chat/{customerId}). */
    private fun customerWrites(webId: String, customerId: String, message: String) {
        // The request goes straight to the server's site chat route over HTTP, outside the
        // signed-in app.
        val connection = URL(AppHost.server.baseUrl() + "/site/$webId/chat/$customerId").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"message\":\"$message\"}".toByteArray()) }
        // Requires a 200 response so that a failed write stops the test here.
        assertEquals(200, connection.responseCode)
    }
}
