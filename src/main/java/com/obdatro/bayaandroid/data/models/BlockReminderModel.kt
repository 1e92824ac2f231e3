/*
 * Carries a reminder message, with optional action button text and activity key.
 */
package com.obdatro.bayaandroid.data.models

data class BlockReminderModel(
    val actionButton: String?, val activityKey: String?, val message: String
)
