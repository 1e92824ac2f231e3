/*
 * Declares suspending create, update and delete operations for pickup locations, each scoped by a
 * nullable shortname and a shipping zone id. Update and delete also take the location id. Insert
 * and update return the resulting PickUpLocationModel, while delete returns nothing.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.PickUpLocationModel

interface PickUpLocationRepository {
    suspend fun insertPickUpLocation(
        shippingZoneId: Long,
        shortname: String?,
        address: String?,
        cityName: String?,
        description: String?,
        googlePlaceId: String?,
        lat: Double?,
        lng: Double?,
        notes: String?
    ): PickUpLocationModel

    suspend fun updatePickUpLocation(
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
    ): PickUpLocationModel

    suspend fun deletePickUpLocation(
        pickUpLocationId: Long,
        shortname: String?,
        shippingZoneId: Long
    )
}
