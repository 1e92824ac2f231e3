/*
 * Implements the pickup-location operations by calling the ServerCalls Retrofit interface. Each
 * method creates the API proxy and reads the user token with a suspending call, throwing
 * IllegalArgumentException when the token is null, so no request is made without one. Insert and
 * update pack the address, place and coordinate fields into a PickUpLocationRequestModel body.
 * Shortname, token and ids travel as separate arguments, and delete sends only those. Nothing is
 * stored between calls.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.data.models.PickUpLocationRequestModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

class PickUpLocationRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil
) : PickUpLocationRepository {

    override suspend fun insertPickUpLocation(
        shippingZoneId: Long,
        shortname: String?,
        address: String?,
        cityName: String?,
        description: String?,
        googlePlaceId: String?,
        lat: Double?,
        lng: Double?,
        notes: String?
    ): PickUpLocationModel {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // The zone and location ids are left out of the body, and nullable fields such as lat and
        // lng are passed on unchanged.
        val requestModel = PickUpLocationRequestModel(
            address = address,
            cityName = cityName,
            description = description,
            googlePlaceId = googlePlaceId,
            lat = lat,
            lng = lng,
            notes = notes
        )
        return api.insertPickUpLocation(shortname, token, shippingZoneId, requestModel)
    }

    override suspend fun updatePickUpLocation(
        pickUpLocationId: Long,
        shortname: String?,
        shippingZoneId: Long,
        address: String?,
        cityName: String?,
        description: String?,
        googlePlaceId: String?,
        lat: Double?,
        lng: Double?,
        notes: String?
    ): PickUpLocationModel {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        val requestModel = PickUpLocationRequestModel(
            address = address,
            cityName = cityName,
            description = description,
            googlePlaceId = googlePlaceId,
            lat = lat,
            lng = lng,
            notes = notes
        )
        // The zone id comes before the location id here, and both are Long, so swapping them would
        // still compile but would address the wrong record.
        return api.updatePickUpLocation(shortname, token, shippingZoneId, pickUpLocationId, requestModel)
    }

    override suspend fun deletePickUpLocation(
        pickUpLocationId: Long,
        shortname: String?,
        shippingZoneId: Long
    ) {
        val api = retrofitClient.getRetrofit().create(ServerCalls::class.java)
        val token = userUtil.getUserTokenSuspend() ?: throw IllegalArgumentException("token should not be null")
        // The endpoint's return value, if any, is not passed back to the caller.
        api.deletePickUpLocation(shortname, token, shippingZoneId, pickUpLocationId)
    }
}
