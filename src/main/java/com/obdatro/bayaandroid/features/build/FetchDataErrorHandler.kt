/*
 * Handles fetch failures by printing the stack trace, and can be passed wherever a (Throwable) ->
 * Unit is expected.
 */
package com.obdatro.bayaandroid.features.build

internal object FetchDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
