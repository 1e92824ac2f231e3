/*
 * Rounds doubles to a given number of decimals and takes the smaller of two ints.
 */
package com.obdatro.bayaandroid.utils

import kotlin.math.roundToLong

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // Example: 3.14159.round(2) scales to 314.159, rounds to 314, returns 3.14.
    return (this * multiplier).roundToLong() / multiplier
}

fun Int.lowerThan(comparer: Int) = if (this < comparer) this else comparer
