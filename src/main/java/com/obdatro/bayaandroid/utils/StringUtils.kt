/*
 * String and Double helpers: turning empty text into null, checking URLs, pulling a YouTube video
 * id from a link and building its thumbnail URL, and two-decimal formatting.
 */
package com.obdatro.bayaandroid.utils

import android.util.Patterns

import java.util.Locale
import java.util.regex.Pattern

fun String.emptyOrNull(): String? {
    // Only "" becomes null; " " is returned unchanged.
    return if (this.isEmpty()) null else this
}

fun String.isValidUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.toYoutubeVideoId(): String? {
    val pattern = Pattern.compile(
        "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/" +
                "(?:[\\w#]+/)+))([^&#?\\n]+)", Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(1)
    } else null
}

fun String.youtubeIdToYoutubeImage() = "https://img.youtube.com/vi/$this/0.jpg"

fun String.isYoutubeLink(): Boolean {
    val pattern = Pattern.compile(
        "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/" +
                "(?:[\\w#]+/)+))([^&#?\\n]+)", Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(this)
    // Uses the same pattern as toYoutubeVideoId, so this is true exactly when that returns
    // non-null.
    return matcher.find()
}

fun Double.toDoubleDecimalString(): String {
    // Locale.ROOT keeps the "." separator, so 3.456 gives "3.46" in every locale.
    return String.format(Locale.ROOT, "%.2f", this)
}
