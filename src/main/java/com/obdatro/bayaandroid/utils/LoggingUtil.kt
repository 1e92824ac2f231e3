/*
 * Error-logging contract with one method for plain messages and one for throwables.
 */
package com.obdatro.bayaandroid.utils

interface LoggingUtil {

    fun logError(msg: String)

    fun logException(e: Throwable)

}
