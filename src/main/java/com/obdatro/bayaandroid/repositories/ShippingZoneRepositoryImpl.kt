/*
 * Each operation runs the same steps: it asks retrofitClient for its Retrofit and creates a
 * ServerCalls proxy. It then reads the user token through a suspend call and forwards the shop
 * shortname, the token, any ids and a request model to the matching endpoint. Results come back
 * unchanged. Nothing is cached between calls beyond the two injected collaborators, so every
 * method can be called on its own, in any order.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.ShippingAvailableCountryResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneItemResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneResponseModel
import com.obdatro.bayaandroid.data.models.UpdateShippingZoneRequestModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingItemResponseModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.UpdateShippingPricingRequestModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeResponseModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

/**
 * Implements ShippingZoneRepository on top of ServerCalls, using userUtil only to get the token
 * that every request carries.
 */
class ShippingZoneRepositoryImpl(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil,
) : ShippingZoneRepository {

    /**
     * Inside with, the ServerCalls proxy is the innermost receiver, so unqualified calls such as
     * getShippingZones(shortname, token) go to the endpoint with that argument list rather than
     * back to this repository method.
     */
    override suspend fun getShippingZones(shortname: String): ShippingZoneResponseModel = with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
        // A null token makes requireNotNull throw IllegalArgumentException with this message, so
        // no request is sent; the proxy has already been created by then.
        val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        getShippingZones(shortname, token)
    }

    /**
     * Declared as Unit, so whatever the delete endpoint returns is not handed to the caller.
     */
    override suspend fun deleteShippingZone(shortname: String, shippingZoneId: Long): Unit = with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
        val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        deleteShippingZone(shortname, token, shippingZoneId)
    }

    /**
     * zoneId may be null and is forwarded exactly as given, in the last position after the token.
     */
    override suspend fun getAvailableShippingCountries(shortname: String, zoneId: Long?): ShippingAvailableCountryResponseModel = with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
        val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        getAvailableShippingCountries(shortname, token, zoneId)
    }

    /**
     * name and countryCodes are both nullable, so a caller can pass null for either one.
     */
    override suspend fun updateShippingZone(
        shortname: String,
        shippingZoneId: Long,
        name: String?,
        countryCodes: List<String>?
    ): ShippingZoneItemResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            // Update and insert share this request model; the zone id travels as a separate path
            // argument, not inside the body.
            val input = UpdateShippingZoneRequestModel(
                countryCodes = countryCodes,
                zoneName = name
            )
            updateShippingZoneDetails(shortname, token, shippingZoneId, input)
        }

    override suspend fun insertShippingZone(
        shortname: String,
        name: String,
        countryCodes: List<String>
    ): ShippingZoneItemResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            val input = UpdateShippingZoneRequestModel(
                countryCodes = countryCodes,
                zoneName = name
            )
            // Unlike the update call, no zone id is passed, and name and countryCodes are non-null
            // here.
            insertShippingZoneDetails(shortname, token, input)
        }

    override suspend fun getShippingPricingItem(
        shortname: String,
        shippingZoneId: Long,
        shippingZonePricingId: Long
    ): ShippingPricingItemResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            getShippingPricingItem(shortname, token, shippingZoneId, shippingZonePricingId)
        }

    /**
     * The parameter order differs from the other methods (zoneId first, shortname third); the
     * named arguments below map each value to the right endpoint parameter.
     */
    override suspend fun updateShippingPricingItem(
        zoneId: Long,
        shippingPricingId: Long,
        shortname: String,
        price: Double?,
        minimum: Double?,
        shippingTypeName: String?,
        shippingTypeId: String?,
        notes: String?
    ): ShippingPricingItemResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            // Every pricing field is nullable and is copied one-to-one into the request model.
            updateShippingPricing(
                shortName = shortname, token = token, shippingZoneId = zoneId,
                shippingPricingId = shippingPricingId,
                updateShippingPricingRequestModel = UpdateShippingPricingRequestModel(
                    shippingPrice = price,
                    minimumSpend = minimum,
                    shippingTypeName = shippingTypeName,
                    shippingTypeId = shippingTypeId,
                    notes = notes
                )
            )
        }

    /**
     * Takes the same fields as the update method but no shippingPricingId, since the entry does
     * not exist yet.
     */
    override suspend fun insertShippingPricingItem(
        zoneId: Long,
        shortname: String,
        price: Double?,
        minimum: Double?,
        shippingTypeName: String?,
        shippingTypeId: String?,
        notes: String?
    ): ShippingPricingItemResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            // Reuses UpdateShippingPricingRequestModel as the body of the insert request.
            insertShippingPricing(
                shortName = shortname, token = token, shippingZoneId = zoneId,
                updateShippingPricingRequestModel = UpdateShippingPricingRequestModel(
                    shippingPrice = price,
                    minimumSpend = minimum,
                    shippingTypeName = shippingTypeName,
                    shippingTypeId = shippingTypeId,
                    notes = notes
                )
            )
        }

    override suspend fun getAvailableShippingTypes(
        shortname: String,
        shippingZoneId: Long,
        shippingPricingId: Long?
    ): ShippingTypeResponseModel =
        with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
            val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
            // Without a pricing id, ask for the types of the whole zone
            shippingPricingId?.let {
                // Example: with shippingPricingId = 7 the four-argument overload is called with 7;
                // with null, let is skipped and the three-argument overload after the elvis is
                // used.
                getAvailableShippingTypes(shortname, token, shippingZoneId, it)
            } ?: getAvailableShippingTypes(shortname, token, shippingZoneId)
        }

    override suspend fun deleteShippingPricing(
        shortname: String,
        shippingZoneId: Long,
        shippingZonePricingId: Long
    ): Unit = with(retrofitClient.getRetrofit().create(ServerCalls::class.java)) {
        val token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" }
        // The pricing entry is identified by both ids, zone first and then pricing, after the
        // shortname and token.
        deleteShippingPricing(shortname, token, shippingZoneId, shippingZonePricingId)
    }

}
