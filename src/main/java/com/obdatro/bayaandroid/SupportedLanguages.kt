/*
 * Locales the app offers; Spanish is pinned to the Spain region.
 */
package com.obdatro.bayaandroid

import java.util.Locale

object SupportedLanguages {
    val ENGLISH = Locale.ENGLISH
    val SPANISH = Locale("es", "ES")
    val SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE
}
