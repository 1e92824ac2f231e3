/*
 * Carries a single popularColor string that is nullable, so readers must handle null.
 */
package com.obdatro.bayaandroid.data.models

data class BackgroundParamModel(
    val popularColor: String?
) {
}
