/*
 * Declares suspending lookups for a membership tier by token and for the privileges of a numeric
 * tier.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.MembershipTierModel
import com.obdatro.bayaandroid.data.models.ProfilePrivilegesModel

interface MembershipRepository {
    suspend fun getTier(token: String?): MembershipTierModel
    suspend fun getPrivileges(tier: Int): ProfilePrivilegesModel
}
