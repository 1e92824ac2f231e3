/*
 * Checks both paths of the Contacts editor on back. With changes, it asks to save, and the
 * positive answer stores every field, the preferred contact and the heading. With no changes, it
 * closes without a dialog.
 */
package com.obdatro.bayaandroid.editors

import android.view.View
import android.widget.CheckBox
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @Test
    fun everyFieldPreferredContactAndHeadingAreSavedThroughTheAskToSaveOnBack() {
        val email = "contacts@example.com"
        val (_, contacts) = openSection(email, "contacts", "about", "contacts", "whyus")
        // Maps field ids to typed values. The stored keys are the same names without the _field
        // suffix, for example tel_field becomes tel.
        val values = mapOf(
            R.id.tel_field to "+1 555 0100", R.id.whatsapp_field to "+1 555 0101", R.id.email_field to "hi@shop.example",
            R.id.facebook_field to "shopfb", R.id.twitter_field to "shoptw", R.id.instagram_field to "shopig",
            R.id.pinterest_field to "shoppin", R.id.telegram_field to "shoptg"
        )
        values.forEach { (id, text) -> contacts.findViewById<EditTextWithIcon>(id).text = text }
        contacts.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text = "Reach us"
        // Ticking the WhatsApp box is stored as primaryContact "whatsapp".
        contacts.findViewById<CheckBox>(R.id.whatsapp_preferred).performClick()

        contacts.onBackPressed()
        AppHost.settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.waitFor { contacts.isFinishing }

        @Suppress("UNCHECKED_CAST")
        val stored = siteOf(email)["contacts"] as Map<String, Any?>
        // Comparing the whole map also fails if an extra key or an empty value is stored.
        assertEquals(
            mapOf("email" to "hi@shop.example", "facebook" to "shopfb", "instagram" to "shopig", "tel" to "+1 555 0100",
                "twitter" to "shoptw", "whatsapp" to "+1 555 0101", "telegram" to "shoptg", "pinterest" to "shoppin",
                "primaryContact" to "whatsapp"),
            stored
        )
        @Suppress("UNCHECKED_CAST")
        assertEquals("Reach us", (siteOf(email)["titles"] as Map<String, Any?>)["contacts"])
        // The box stays ticked after the save, so the preference is not reset.
        assertTrue(contacts.findViewById<CheckBox>(R.id.whatsapp_preferred).isChecked)
    }

    @Test
    fun backWithoutChangesClosesWithoutAsking() {
        val (_, contacts) = openSection("contacts-back@example.com", "contacts", "contacts")
        contacts.onBackPressed()
        AppHost.waitFor { contacts.isFinishing }
        // A null latest dialog means back showed no ask-to-save dialog in this test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
