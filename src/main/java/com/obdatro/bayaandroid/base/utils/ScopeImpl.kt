/*
 * Keeps added items as weak references on a stack, so the newest entry, or a default value, can be
 * read without holding the items alive.
 */
package com.obdatro.bayaandroid.base.utils

import java.lang.ref.WeakReference
import java.util.Stack

import timber.log.Timber

class ScopeImpl<T> (private val defaultVal: T? = null) : Scope<T> {

    /**
     * Entries whose item was garbage collected stay in the stack and still count toward size.
     */
    private val scopeQueue = Stack<WeakReference<T>>()

    override fun add(item: T): Unit {
        scopeQueue.add(WeakReference(item))
    }

    override fun size(): Int {
        return scopeQueue.size
    }

    // Falls back to the default value (which may be null) when the stack is empty or the reference was cleared
    @Suppress("UNCHECKED_CAST")
    override fun latest(): T {
        return if (scopeQueue.isEmpty()) {
            Timber.d("context: stack is empty, returning default " + defaultVal.toString())
            defaultVal as T
        } else {
            Timber.d("context: peek is " + scopeQueue.peek().get())
            Timber.d("context: stack size is " + scopeQueue.size)
            scopeQueue.peek().get() ?: defaultVal as T
        }
    }

    override fun latestNotNull(): T {
        // Needs a non-empty stack, because peek throws EmptyStackException otherwise; a cleared
        // top entry with a null default throws IllegalStateException.
        return scopeQueue.peek().get() ?: defaultVal ?: throw IllegalStateException()
    }

    override fun remove(item: T): Unit {
        // Only the oldest entry that matches by equals is removed, so an item added twice needs
        // two calls.
        val index = scopeQueue.indexOfFirst {
            it.get() == item
        }
        if (index > -1) {
            scopeQueue.removeAt(index)
        }
    }
}
