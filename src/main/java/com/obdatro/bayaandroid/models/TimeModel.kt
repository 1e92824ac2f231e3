/*
 * Pairs an hour and a minute as plain integers, with no range checks.
 */
package com.obdatro.bayaandroid.models

data class TimeModel(val hour: Int, val minute: Int)
