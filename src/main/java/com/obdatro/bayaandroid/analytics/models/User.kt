/*
 * Holds a user id and an optional display name, compared by value.
 */
package com.obdatro.bayaandroid.analytics.models

data class User(val userId: String, val displayName: String?)
