/*
 * Contract for a stack-like holder whose latest added item is read back.
 */
package com.obdatro.bayaandroid.base.utils

interface Scope<T> {
    fun add(item: T)

    fun size(): Int

    fun latest(): T

    fun latestNotNull(): T

    fun remove(item: T)
}
