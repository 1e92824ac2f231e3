/*
 * Store name string for business data kept in SharedPreferences.
 */
package com.obdatro.bayaandroid

object SharedPreferenceStore {
    // SharedPreference
    const val BUSINESS_DATA = "business_data"
}
