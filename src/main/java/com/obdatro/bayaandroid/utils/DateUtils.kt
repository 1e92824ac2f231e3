/*
 * Reads a dd-MM-yyyy string as UTC midnight and rewrites it as weekday, day, short month and year
 * in the device's default time zone.
 */
package com.obdatro.bayaandroid.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun String.utcToLocalReadableDateString(): String {
    val utcFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val utcDate = utcFormat.parse(this)
    utcFormat.timeZone = TimeZone.getDefault()
    // The new formatter uses the default zone, so west of UTC the shown day is one earlier than
    // the input day.
    return SimpleDateFormat("EEE dd MMM yyyy", Locale.ENGLISH).format(utcDate)
}
