package com.obdatro.bayaandroid.helpers

interface DeeplinkRoutingHelper {
    /**
     * After this, getValue and getValueAndWipe return null until processDeeplink is called again.
     */
    fun clearDeeplink()

    fun getValue(key: String): String?

    /**
     * Returns value and wipes it so that it won't be used again by other callers.
     */
    fun getValueAndWipe(key: String): String?

    fun processDeeplink(dl: String)

}
