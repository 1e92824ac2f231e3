package com.obdatro.bayaandroid

import android.view.View
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signingInOpensTheBuildHomeServedByTheStandIn() {
        val main = AppHost.startAndSignIn("owner@example.com")
        assertTrue(main.javaClass.name, main is MainActivity)
        // the push token was posted to the stand-in, and the Build home shows that there is no website yet
        val user = AppHost.server.stateOf("token-owner@example.com")
        assertEquals("owner@example.com", user["email"])
        assertNotNull(user["fcmToken"])
        assertEquals(emptyList<Any>(), user["websites"])
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.no_results_view).visibility)
    }

    @Test
    fun aRegionWithoutAThreeLetterCodeStillSignsInToTheBuildHome() {
        val before = Locale.getDefault()
        // Latin American Spanish: region 419 has no three-letter country code
        Locale.setDefault(Locale("es", "419"))
        try {
            val main = AppHost.startAndSignIn("latam@example.com")
            assertTrue(main.javaClass.name, main is MainActivity)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.no_results_view).visibility)
        } finally {
            Locale.setDefault(before)
        }
    }
}
