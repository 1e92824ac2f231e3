/*
 * Runs address operations against the remote server. Each method builds a ServerCalls service from
 * the shared Retrofit instance, fetches the user token through UserUtil, and sends the token with
 * its request. Insert and update wrap their fields the same way: operating hours plus an
 * AddressItemRequest inside an AddressRequestModel, with update also passing the address id. No
 * state is kept between calls, so the methods can be used in any order.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.AddressItemRequest
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.AddressRequestModel
import com.obdatro.bayaandroid.data.models.BusinessHourModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

/**
 * Implementation of AddressRepository
 */
class AddressRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : AddressRepository {

    override suspend fun getAddresses(shortname: String): List<AddressModel> {
        // A new service proxy is created on every call instead of being kept in a field, and each
        // method here repeats this step.
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        // A missing token stops the call with IllegalArgumentException before any request is sent,
        // so callers need a signed-in user.
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")

        val response = serverCalls.getAddresses(token, shortname)
        // Only the addresses list is passed on, and any other fields of the response are dropped.
        return response.addresses
    }

    override suspend fun updateAddressById(
        shortname: String,
        addressId: Long,
        address: String,
        lat: Double?,
        lng: Double?,
        description: String?,
        googlePlaceId: String?,
        cityName: String?,
        operatingTime: List<BusinessHourModel>?
    ): AddressModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")

        // Null coordinates, description, place id, city or hours go into the request as they are,
        // with no checks here.
        val requestModel = AddressRequestModel(
            operatingTime,
            AddressItemRequest(address, lat, lng, description, googlePlaceId, cityName)
        )
        // Returns the AddressModel from the server rather than echoing the input, so callers see
        // the stored values.
        return serverCalls.updateAddress(token, requestModel, shortname, addressId)
    }

    override suspend fun insertAddress(
        shortname: String,
        address: String,
        lat: Double?,
        lng: Double?,
        description: String?,
        googlePlaceId: String?,
        cityName: String?,
        operatingTime: List<BusinessHourModel>?
    ): AddressModel {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        val requestModel = AddressRequestModel(
            operatingTime,
            AddressItemRequest(address, lat, lng, description, googlePlaceId, cityName)
        )
        // Unlike update, no address id is sent, and the returned model carries the server's view
        // of the new address.
        return serverCalls.insertAddress(token, requestModel, shortname)
    }

    override suspend fun removeAddress(shortname: String, addressId: Long) {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // The result of the delete call is not used.
        serverCalls.deleteAddress(token, shortname, addressId)
    }

    /**
     * Unlike the other calls, this one is keyed by businessId rather than shortname; sequence is
     * wrapped as given.
     */
    override suspend fun updateAddressSequence(businessId: Long, sequence: List<Long>) {
        val serverCalls = retrofitClient.retrofit.create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend()
            ?: throw IllegalArgumentException("token should not be null")
        // The list order is kept as given, so it must already be the wanted order of address ids.
        val model = UpdateSequenceRequestModel(sequence)
        serverCalls.updateAddressSequence(token, model, businessId)
    }
}
