/*
 * Bridges Play Services Tasks into coroutines, and launches ViewModel coroutines whose failures go
 * to an optional callback.
 */
package com.obdatro.bayaandroid.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        // The exception is checked before isCanceled, so a failed task rethrows its own error.
        val e = exception
        return if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result as T
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                if (isCanceled) cont.cancel() else cont.resume(result as T)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}

fun ViewModel.viewModelCatchingScope(func: suspend (CoroutineScope.() -> Unit), error: ((Throwable) -> Unit)? = null) {
    // Uncaught exceptions land here and are dropped when error is null. The work runs in
    // viewModelScope, so it stops when the ViewModel is cleared.
    val handlers = CoroutineExceptionHandler { _, exception ->
        error?.invoke(exception)
    }
    viewModelScope.launch(handlers, block = func)
}
