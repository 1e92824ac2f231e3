/*
 * Maps app locales to three-letter server language codes and back; only simplified Chinese and
 * Spanish match, and anything else falls back to English.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.SupportedLanguages
import java.util.Locale

fun Locale.toServerLanguage(): String {
    return when {
        this == SupportedLanguages.SIMPLIFIED_CHINESE -> "chi"
        this == SupportedLanguages.SPANISH -> "spa"
        else -> "eng"
    }
}

fun String.toLocale(): Locale {
    return when (this) {
        "chi" -> SupportedLanguages.SIMPLIFIED_CHINESE
        "spa" -> SupportedLanguages.SPANISH
        else -> SupportedLanguages.ENGLISH
    }
}
