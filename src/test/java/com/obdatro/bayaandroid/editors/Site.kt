package com.obdatro.bayaandroid.editors

import com.obdatro.bayaandroid.AppHost

/** What the stand-in stored for [email]'s first website. */
@Suppress("UNCHECKED_CAST")
fun siteOf(email: String): Map<String, Any?> =
    (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>).first()
