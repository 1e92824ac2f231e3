/*
 * Converts an "HH:mm" string into a TimeModel of hour and minute by parsing it and reading both
 * fields back from a calendar.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.models.TimeModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class BayaDateUtils {

    companion object {

        fun timeStringToHourMinute(dateStr: String): TimeModel {

            // HH is the 0 to 23 hour field, so "12:30" gives 12 hours, 30 minutes;
            // unparsable input throws.
            val formatter = SimpleDateFormat("HH:mm", Locale.US)
            val date = formatter.parse(dateStr)
            // Formatter and calendar both use the default time zone, so "09:05" reads back as 9
            // and 5.
            val cal = GregorianCalendar.getInstance()
            cal.time = date

            cal.get(Calendar.HOUR_OF_DAY)

            val hrs = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)

            return TimeModel(hrs, min)

        }

    }

}
