/*
 * Reads and updates a business's contact channels and addresses on the server. Each method creates
 * a ServerCalls service from the shared Retrofit instance, builds any request model, reads the
 * access token and makes one call. A null token throws IllegalArgumentException and no request is
 * sent.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.models.ContactModel
import com.obdatro.bayaandroid.models.UpdateAddressRequestModel
import com.obdatro.bayaandroid.models.UpdateContactRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class ContactsRepository(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) {



    suspend fun getContacts(businessId: Long) : ContactModel{
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        return serverCalls.getContacts(accessToken,businessId)
    }

    /**
     * Every channel may be null, and addresses defaults to null, so a caller can leave that
     * argument out.
     */
    suspend fun saveContacts(
        businessId: Long,
        tel: String?,
        whatsapp: String?,
        email: String?,
        facebook: String?,
        twitter: String?,
        instagram: String?,
        pinterest: String?,
        telegram: String?,
        preferred: String?,
        businessAddresses: List<BasicAddressModel>? = null
    ): ContactModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // The arguments are positional and in a different order from this method's parameters, for
        // example email comes before tel. They are all String?, so a swap would still compile and
        // would send the wrong values.
        val requestSaveUpdateContactModel = UpdateContactRequestModel(businessId, email, facebook, instagram, tel, twitter,whatsapp,pinterest,telegram,preferred,businessAddresses)
        // The body is built before the token check, but a null token still throws before any
        // request.
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        return serverCalls.updateContacts(accessToken, requestSaveUpdateContactModel)
    }

    suspend fun saveAddresses(businessId: Long, addresses: List<BasicAddressModel>?) {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val requestSaveAddressModel = UpdateAddressRequestModel(businessId, addresses)
        val accessToken = userUtil.getUserTokenSuspend()?:throw IllegalArgumentException("token should not be null")
        // The response is ignored, and a null address list is forwarded as it is.
        serverCalls.saveAddress(accessToken,requestSaveAddressModel)
    }


}
