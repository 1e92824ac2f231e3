/*
 * Three fixed outcomes; their declared order sets each ordinal and compareTo result.
 */
package com.obdatro.bayaandroid.data.models

enum class WebIdCheckStatusType {
    NOT_ALLOWED,
    NOT_AVAILABLE,
    OK
}
