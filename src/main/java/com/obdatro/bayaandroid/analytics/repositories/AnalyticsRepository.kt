/*
 * Sends an analytics request to the server by building a Retrofit client with the given Moshi,
 * creating the AnalyticsServerCalls service from it and awaiting the response body.
 */
package com.obdatro.bayaandroid.analytics.repositories

import com.obdatro.bayaandroid.analytics.network.AnalyticsServerCalls
import com.obdatro.bayaandroid.analytics.network.models.AnalyticsRequestModel
import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

/**
 * Sends Baya analytics events to the server through Retrofit
 */
class AnalyticsRepository(private val moshi: Moshi) {

    suspend fun logBayaAnalytics(model: AnalyticsRequestModel): ResponseBody {
        // A new RetrofitClient and service are built on every call; nothing here catches errors,
        // so a failed request throws to the caller.
        return RetrofitClient(moshi).retrofit
            .create(AnalyticsServerCalls::class.java)
            .sendBayaAnalytics(model)
    }

}
