/*
 * Holds a list of highlight text entries as a profile's privileges.
 */
package com.obdatro.bayaandroid.data.models

data class ProfilePrivilegesModel(
    val privileges: List<ProfileHighlightModel>
)
