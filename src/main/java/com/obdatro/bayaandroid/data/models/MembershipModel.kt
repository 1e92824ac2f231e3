/*
 * Holds a tier Int in a plain class, so equality is by reference.
 */
package com.obdatro.bayaandroid.data.models

class MembershipModel(val tier: Int)
