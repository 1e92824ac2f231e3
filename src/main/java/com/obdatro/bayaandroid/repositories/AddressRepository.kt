/*
 * Declares suspend operations for a business's addresses. Listing and removal are keyed by
 * shortname, insertion and update by webId, and reordering by businessId. Insert and update take
 * the same optional coordinates, description, place id, city and opening hours, and each returns
 * an AddressModel.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.BusinessHourModel

interface AddressRepository {
    suspend fun getAddresses(shortname: String): List<AddressModel>
    suspend fun insertAddress(
        webId: String,
        address: String,
        lat: Double?,
        lng: Double?,
        description: String?,
        googlePlaceId: String?,
        cityName: String?,
        operatingTime: List<BusinessHourModel>?
    ): AddressModel
    suspend fun updateAddressById(
        webId: String,
        addressId: Long,
        address: String,
        lat: Double?,
        lng: Double?,
        description: String?,
        googlePlaceId: String?,
        cityName: String?,
        operatingTime: List<BusinessHourModel>?
    ): AddressModel
    suspend fun updateAddressSequence(businessId : Long, sequence: List<Long>)
    suspend fun removeAddress(shortname: String, addressId: Long)
}
