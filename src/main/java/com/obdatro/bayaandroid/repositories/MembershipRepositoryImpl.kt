/*
 * Fetches membership data through a ServerCalls service built from the Retrofit instance on each
 * call.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.MembershipTierModel
import com.obdatro.bayaandroid.data.models.ProfilePrivilegesModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class MembershipRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : MembershipRepository {

    /**
     * Uses the caller's token as given, even when it is null, rather than the stored one, and
     * makes no null check here.
     */
    override suspend fun getTier(token: String?): MembershipTierModel {
        return retrofitClient
            .getRetrofit()
            .create(ServerCalls::class.java)
            .getMembershipTier(token)
    }

    override suspend fun getPrivileges(tier: Int): ProfilePrivilegesModel {
        // The service is created before the token is read, so a null token throws only after this
        // step.
        val serverCalls = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
        requireNotNull(token) { "token should not be null" }
        return serverCalls.getMembershipPrivileges(token, tier)
    }
}
