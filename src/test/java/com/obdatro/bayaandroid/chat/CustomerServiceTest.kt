/*
 * Checks the in-app help chat, reached from the Build home's help icon. It finds the
 * CustomerServiceActivity intent and builds that activity, then verifies that an empty send stores
 * nothing. A real message is then checked three ways: in the server's support list, in a
 * currentUrl context built from the website's id and webId and ending in notPremium, and as a row
 * in the chat list once its sending marker clears.
 */
package com.obdatro.bayaandroid.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.MainActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Test
    fun theHelpChatSendsAMessageWithItsContextAndShowsIt() {
        val email = "help-chat@example.com"
        AppHost.website(email, "Kappa Cafe", "kappa-cafe", "basics")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Kappa Cafe" }
        main.findViewById<View>(R.id.help_icon).performClick()
        AppHost.settle(300)
        val started = generateSequence<Intent> { shadowOf(main).nextStartedActivity }
            .first { it.component?.className != MainActivity::class.java.name }
        assertEquals(CustomerServiceActivity::class.java.name, started.component!!.className)
        val chat = Robolectric.buildActivity(CustomerServiceActivity::class.java, started).setup().get()
        // Waits for the saving overlay to hide, so the sends below are not made while it is still
        // loading.
        AppHost.waitFor { chat.findViewById<View>(R.id.saving_layout).visibility != View.VISIBLE }
        assertEquals("Customer service", chat.findViewById<Toolbar>(R.id.toolbar_layout).title)
        // Reads the support list from the server again on each call, so later checks see new
        // entries.
        fun support() = AppHost.server.stateOf("token-$email")["support"] as List<*>

        // an empty field sends nothing
        chat.findViewById<View>(R.id.send_buttton).performClick()
        AppHost.settle(500)
        assertTrue(support().isEmpty())

        chat.findViewById<EditText>(R.id.message_field).setText("How do I add a page?")
        chat.findViewById<View>(R.id.send_buttton).performClick()
        AppHost.waitFor { support().isNotEmpty() }
        val stored = support().single() as Map<*, *>
        assertEquals("How do I add a page?", stored["message"])
        val site = (AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<*, *>
        val context = stored["currentUrl"].toString()
        // Passing the string as the failure message shows the actual context when the prefix or
        // suffix check fails.
        assertTrue(context, context.startsWith("${site["id"]}/kappa-cafe/") && context.endsWith("/notPremium"))
        // The message field is cleared only after the send went through.
        AppHost.waitFor { chat.findViewById<EditText>(R.id.message_field).text.isEmpty() }

        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler)
        // A row counts as sent once its sending_text is no longer visible.
        // findViewHolderForAdapterPosition can return null before layout, hence the safe calls.
        AppHost.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.sending_text)?.visibility != View.VISIBLE }
        // Lays the list out so the holder read with !! below exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("How do I add a page?", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, chat.findViewById<View>(R.id.loading_text).visibility)
    }
}
