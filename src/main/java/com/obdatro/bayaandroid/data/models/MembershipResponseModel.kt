/*
 * Wraps one MembershipModel in a plain class, so equality is by reference.
 */
package com.obdatro.bayaandroid.data.models

class MembershipResponseModel(val membership: MembershipModel)
