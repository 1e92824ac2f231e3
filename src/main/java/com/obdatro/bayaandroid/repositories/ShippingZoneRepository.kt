/*
 * Declares the shipping setup operations for a site identified by shortname. These cover listing,
 * creating, renaming and deleting zones, and managing the pricing items inside a zone. They also
 * look up the countries and shipping types available for a zone or pricing item.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.data.models.ShippingAvailableCountryResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneItemResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneResponseModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingItemResponseModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeResponseModel

interface ShippingZoneRepository {

    suspend fun getShippingZones(shortname: String): ShippingZoneResponseModel
    suspend fun getShippingPricingItem(shortname: String, shippingZoneId: Long, shippingZonePricingId: Long): ShippingPricingItemResponseModel
    /**
     * zoneId is nullable, so callers can ask for available countries without naming an existing
     * zone.
     */
    suspend fun getAvailableShippingCountries(shortname: String, zoneId: Long?): ShippingAvailableCountryResponseModel
    suspend fun getAvailableShippingTypes(shortname: String, shippingZoneId: Long, shippingPricingId: Long?): ShippingTypeResponseModel
    suspend fun deleteShippingZone(shortname: String, shippingZoneId: Long)
    /**
     * name and countryCodes default to null, so a caller can pass only the field it changes; the
     * implementation decides how a null is treated.
     */
    suspend fun updateShippingZone(shortname: String, shippingZoneId: Long, name: String? = null, countryCodes: List<String>? = null): ShippingZoneItemResponseModel
    suspend fun insertShippingZone(shortname: String, name: String, countryCodes: List<String>): ShippingZoneItemResponseModel
    suspend fun insertShippingPricingItem(zoneId: Long, shortname: String, price: Double?, minimum: Double?, shippingTypeName: String?, shippingTypeId: String?, notes: String?): ShippingPricingItemResponseModel
    /**
     * Takes the same pricing fields as insertShippingPricingItem, plus the shippingPricingId of
     * the item being changed. Every pricing field can be null.
     */
    suspend fun updateShippingPricingItem(zoneId: Long, shippingPricingId: Long, shortname: String, price: Double?, minimum: Double?, shippingTypeName: String?, shippingTypeId: String?, notes: String?): ShippingPricingItemResponseModel
    suspend fun deleteShippingPricing(shortname: String, shippingZoneId: Long, shippingZonePricingId: Long)

}
