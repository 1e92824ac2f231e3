/*
 * Small null and type checks that run code or return values only when arguments are non-null or
 * the receiver is of the reified type T.
 */
package com.obdatro.bayaandroid.utils

inline fun <T, R> bothNotNull(t: T?, r: R?, func: (T, R) -> Unit) {
    if (t != null && r != null) {
        func(t, r)
    }
}

fun <T, R> bothNotNull(t: T?, r: R?): Boolean = if (t != null && r != null) true else false

/**
 * Returns the first non-null argument, or an empty string when both are null.
 */
fun eitherOneNotNull(t: String?, r: String?): String = if (t != null) t else if (r != null) r else ""

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    if (this is T) {
        block()
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any?.tryCast(fallback: T): T {
    return if (this is T) {
        this
    } else {
        fallback
    }
}
