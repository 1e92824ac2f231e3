/*
 * Holds a tier Int in a data class, so instances compare by value.
 */
package com.obdatro.bayaandroid.data.models

data class MembershipTierModel(val tier: Int) { }
