/*
 * Null-guarded helpers on MutableLiveData: they set only non-null inputs, and run a callback with
 * the current value only when that value is non-null.
 */
package com.obdatro.bayaandroid.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setIfNotNull(input: T?) {
    input?.let {
        this.value = it
    }
}

fun <T> MutableLiveData<T>.nonNullValue(func: (data: T) -> Unit) {
    this.value?.let {
        val value: T = it
        func(value)
    }
}

fun <T> MutableLiveData<T>.doubleNonNullValue(func: (data: T) -> Unit) {
    this.value?.let {
        val value: T = it
        func(value)
    }
}
