/*
 * Drives the merchant chat feature end to end under Robolectric. Each test creates a website
 * through AppHost and posts a visitor message to AppHost.server over HTTP. It then signs in and
 * reaches ChatActivity, either from the Build home's chat chip or from a deeplink. Helpers turn
 * the started intent into a running ChatActivity, wait for a fragment's view, and lay out a
 * RecyclerView so its rows exist. Each UI step is then checked twice: against the screen, and
 * against the server state read back through stateOf under the "token-" plus email key.
 */
package com.obdatro.bayaandroid.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.chat.ChatActivity
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileFragment
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** A website visitor writes to the shop, as the website's chat box does. */
    private fun visitorWrites(webId: String, customerId: String, name: String, message: String) {
        // The path is built from the website's webId and the visitor id, so each test's message
        // lands in its own site's chat.
        val connection = URL(AppHost.server.baseUrl() + "/site/$webId/chat/$customerId").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the stream after the JSON body is written, and the request is complete before
        // responseCode is read below.
        connection.outputStream.use { it.write(JSONObject().put("name", name).put("message", message).toString().toByteArray()) }
        // check throws IllegalStateException naming the code for any answer other than 200. Setup
        // then fails right here instead of in a later wait.
        check(connection.responseCode == 200) { "message not sent: ${connection.responseCode}" }
    }

    /**
     * Reads the first website in the server state for this user; a user with no websites makes the
     * [0] index throw.
     */
    private fun site(email: String): Map<*, *> = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>

    /** The first chat the stand-in keeps for [email]'s website. */
    private fun firstChat(email: String) = (site(email)["chats"] as List<*>)[0] as Map<*, *>

    /** Waits for the Build home's chat chip to show. */
    private fun waitForChatChip(main: Activity) =
        AppHost.waitFor { main.findViewById<View>(R.id.chat_container).visibility == View.VISIBLE }

    private fun openChat(main: Activity): Activity {
        // generateSequence keeps taking started intents until nextStartedActivity returns null.
        // first therefore skips intents started earlier, and throws NoSuchElementException if
        // ChatActivity was never started.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == ChatActivity::class.java.name }
        // setup takes the activity through create, start and resume, so its views can be found
        // right away.
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /** Opens the chat inbox from the Build home's chat chip, as the user does. */
    private fun openInbox(main: Activity): Activity {
        // A click before the chip is visible would not open the inbox, so the wait comes first;
        // settle then lets the click's work run before the intent is read.
        waitForChatChip(main)
        main.findViewById<View>(R.id.chat_container).performClick()
        AppHost.settle(200)
        return openChat(main)
    }

    /** The view of the fragment of type [T] on [chat], once it shows. */
    private inline fun <reified T : Fragment> shownFragment(chat: FragmentActivity): View {
        // The reified T lets the is-check run at run time; the wait holds until a fragment of that
        // type has inflated its view.
        AppHost.waitFor { chat.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return chat.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    private fun RecyclerView.rows(): List<View> {
        // Under Robolectric a RecyclerView has no child rows until it is measured and laid out.
        // The 1080 by 4000 box holds the few rows these tests use, and only rows that fit are
        // returned.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun theInboxListsChatsSavesTheWelcomeAndTurnsChatOff() {
        val email = "chat-inbox@example.com"
        AppHost.website(email, "Chat Cafe", "chatcafe", "basics")
        visitorWrites("chatcafe", "visitor1", "Ann", "Hello there")
        val main = AppHost.startAndSignIn(email)
        val chat = openInbox(main)
        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler)
        // Waits for the adapter to load the single chat that visitorWrites created.
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Chat with Ann", list.rows()[0].findViewById<TextView>(R.id.customer_name).text.toString())

        // This button opens a dialog whose editText and done button set the welcome text checked
        // below.
        chat.findViewById<View>(R.id.delete_website_button).performClick()
        AppHost.settle(200)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText).setText("Welcome to Chat Cafe")
        dialog.findViewById<View>(R.id.done).performClick()
        AppHost.waitFor { chat.findViewById<TextView>(R.id.delete_website_explain).text.toString() == "Welcome to Chat Cafe" }
        // The welcome text must also be stored on the server's website record under chatWelcome.
        assertEquals("Welcome to Chat Cafe", site(email)["chatWelcome"])

        // Setting isChecked fires the switch's listener. The wait confirms chatOn reached false on
        // the server, and the settle plus assert check that the switch was not flipped back
        // afterwards.
        chat.findViewById<Switch>(R.id.turn_on_chat_title).isChecked = false
        AppHost.waitFor { site(email)["chatOn"] == false }
        AppHost.settle(300)
        assertEquals(false, chat.findViewById<Switch>(R.id.turn_on_chat_title).isChecked)
    }

    @Test
    fun aDeeplinkOpensTheCustomersChatWhereMessagesArriveAndASentOneReachesTheBackend() {
        val email = "chat-one@example.com"
        AppHost.website(email, "Talk Shop", "talkshop", "basics")
        visitorWrites("talkshop", "visitor2", "Bob", "Do you deliver?")
        val launcher = Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java)
            .putExtra("deeplink", "https://app.sitebuilder.example/open?businessOtherPage=businessChat&businessChatCustomerId=visitor2")
        val main = AppHost.startAndSignIn(email, launcher)
        waitForChatChip(main)
        AppHost.settle(300)
        // openChat returns a plain Activity; the cast gives shownFragment its
        // supportFragmentManager.
        val chat = openChat(main) as FragmentActivity
        val view = shownFragment<CustomerChatFragment>(chat)
        val messages = view.findViewById<RecyclerView>(R.id.chat_recycler)
        // Lays out and reads the message texts again on every call, so each wait sees rows that
        // arrived since the last call.
        fun shown() = messages.rows().map { it.findViewById<TextView>(R.id.message).text.toString() }
        AppHost.waitFor { shown() == listOf("Do you deliver?") }

        view.findViewById<EditText>(R.id.message_field).setText("Yes, all week")
        view.findViewById<View>(R.id.send_buttton).performClick()
        AppHost.waitFor { shown() == listOf("Do you deliver?", "Yes, all week") }
        // The reply must be stored after the visitor's message in the chat's messages, in the same
        // order as shown.
        val stored = firstChat(email)["messages"] as List<*>
        assertEquals(listOf("Do you deliver?", "Yes, all week"), stored.map { (it as Map<*, *>)["message"] })
    }

    @Test
    fun theCustomersProfileShowsAndRenamingReachesTheBackendAndTheInbox() {
        val email = "chat-rename@example.com"
        AppHost.website(email, "Name Shop", "nameshop", "basics")
        visitorWrites("nameshop", "visitor3", "Cleo", "Hi")
        val main = AppHost.startAndSignIn(email)
        val chat = openInbox(main) as FragmentActivity
        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler)
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        // Clicking the row's selectable view opens CustomerChatFragment for that customer.
        list.rows()[0].findViewById<View>(R.id.selectable).performClick()
        shownFragment<CustomerChatFragment>(chat)
        AppHost.settle(300)

        // clickMenuItem calls the activity's options handler with customer_info, which shows the
        // profile dialog fragment.
        shadowOf(chat).clickMenuItem(R.id.customer_info)
        val profile = shownFragment<ChatCustomerProfileDialogFragment>(chat)
        assertEquals("Cleo", profile.findViewById<TextView>(R.id.customer_name_value).text.toString())
        assertEquals("visitor3", profile.findViewById<TextView>(R.id.customer_id_value).text.toString())

        profile.findViewById<View>(R.id.edit_button).performClick()
        val edit = shownFragment<EditCustomerProfileFragment>(chat)
        edit.findViewById<EditTextWithIcon>(R.id.customer_name_field).setText("Cleo Jones")
        // The save button is a composite view, so the click goes to its inner click_layer.
        edit.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { firstChat(email)["name"] == "Cleo Jones" }
        // The inbox list found earlier stays in place behind the fragments, and its first row must
        // show the new name.
        AppHost.waitFor { list.rows()[0].findViewById<TextView>(R.id.customer_name).text.toString() == "Chat with Cleo Jones" }
    }
}
