package com.obdatro.bayaandroid

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    @Test
    fun anAppOlderThanTheServerServesIsSentToTheStoreToUpdate() {
        val store = AppHost.server.store()
        // Written under the store's lock, the same lock AppHost takes when it reads the store.
        synchronized(store) { store.minAppVersion = 49 }
        try {
            val main = AppHost.startAndSignIn("old-app@example.com")
            // The dialog comes up only after sign-in has finished, so the looper runs until the
            // dialog is showing instead of being checked at once.
            AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("A new version of the app is needed. Please update it to go on.",
                dialog.findViewById<TextView>(R.id.message).text.toString())
            assertEquals("Update", dialog.findViewById<TextView>(R.id.positive).text.toString())
            dialog.findViewById<TextView>(R.id.positive).performClick()
            AppHost.settle(300)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.obdatro.bayaandroid", opened.dataString)
            assertTrue(main.isFinishing)
        } finally {
            // Reset to 0 so that later tests signing in against the same server get no update
            // dialog.
            synchronized(store) { store.minAppVersion = 0 }
        }
    }
}
