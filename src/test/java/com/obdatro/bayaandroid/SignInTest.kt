package com.obdatro.bayaandroid

import org.junit.Assert.assertEquals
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
        val user = AppHost.server.stateOf("token-owner@example.com")
        assertEquals("owner@example.com", user["email"])
    }
}
