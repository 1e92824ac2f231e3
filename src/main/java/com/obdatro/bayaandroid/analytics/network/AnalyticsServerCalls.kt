/*
 * Retrofit interface that, from a coroutine, posts an AnalyticsRequestModel as the body to the
 * APP_ANALYTICS URL and returns the raw response body.
 */
package com.obdatro.bayaandroid.analytics.network

import com.obdatro.bayaandroid.analytics.APP_ANALYTICS
import com.obdatro.bayaandroid.analytics.network.models.AnalyticsRequestModel
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsServerCalls {

    @POST(APP_ANALYTICS)
    suspend fun sendBayaAnalytics(@Body model: AnalyticsRequestModel): ResponseBody

}
