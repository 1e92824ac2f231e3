/*
 * Callback contract carrying a request code, a result code and an optional Intent.
 */
package com.obdatro.bayaandroid.architecture.extensions

import android.content.Intent

interface OnActivityResults {

    fun onResults(requestCode: Int, resultCode: Int, data: Intent?)
}
