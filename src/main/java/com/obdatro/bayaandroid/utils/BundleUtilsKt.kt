/*
 * Copies each bundle entry into a new HashMap, dropping keys whose value is null.
 */
package com.obdatro.bayaandroid.utils

import android.os.Bundle

fun Bundle.toAnyMap(): Map<String, Any> = HashMap<String, Any>().also {
    for (key in keySet()) {
        get(key)?.run {
            it.put(key, this)
        }
    }
}
