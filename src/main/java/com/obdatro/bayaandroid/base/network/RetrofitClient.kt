/*
 * Builds, once per instance, a Retrofit object backed by an OkHttp client whose single interceptor
 * rewrites every request. That interceptor can redirect the request to a server named by a JVM
 * system property, appends version, language and country headers, logs the request with any auth
 * token masked, and then forwards it. Bodies are converted with the Moshi instance passed to the
 * constructor.
 */
package com.obdatro.bayaandroid.base.network

import com.squareup.moshi.Moshi
import java.util.Locale
import java.util.MissingResourceException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class RetrofitClient(private val moshi: Moshi) {

    /**
     * CHAT_BUSINESS_ID, UPDATE_BUSINESS_ID and BUSINESS_ID all hold "businessId", so they are
     * interchangeable as path placeholders.
     */
    companion object {
        const val BAYA_VERSION_HEADER_V2 = "HEADER_BAYA_VERSION_V2"
        const val BAYA_VERSION_HEADER = "HEADER_BAYA_VERSION"
        const val LOCALE_CODE = "HEADER_LOCALE_CODE"
        const val COUNTRY_CODE = "HEADER_COUNTRY_CODE"
        const val FIREBASE_AUTH_TOKEN_HEADER = "HEADER_FIREBASE_AUTH_TOKEN"
        const val CHAT_CUSTOMER_ID = "customerId"
        const val CHAT_BUSINESS_ID = "businessId"
        const val FONT_TYPE = "fontType"
        const val BUSINESS_SHORTNAME = "shortname"
        const val UPDATE_BUSINESS_ID = "businessId"
        const val UPDATE_ID = "updateId"
        const val PRODUCT_ID = "productId"
        const val BLOCK_ID = "blockId"
        const val THEME_ID = "themeId"
        const val MENU_ID = "menuId"
        const val PAGE_ID = "pageId"
        const val WHYUS_ID = "whyUsId"
        const val CATEGORY_ID = "categoryId"
        const val BUSINESS_ID = "businessId"
        const val ADDRESS_ID = "addressId"
        const val SHIPPING_ZONE_ID = "shippingZoneId"
        const val SHIPPING_ZONE_PRICING_ID = "shippingZonePricingId"
        const val SHIPPING_PICKUP_LOCATION = "shippingZonePickUpLocation"
    }

    /**
     * Captured once per instance, so a later locale change does not reach these headers. Codes
     * have three letters where one exists, e.g. "eng". isO3Country throws MissingResourceException when no
     * three-letter code exists, and the plain region code is sent instead.
     */
    private val localeCode = Locale.getDefault().isO3Language
    private val countryCode = try {
        Locale.getDefault().isO3Country
    } catch (e: MissingResourceException) {
        Locale.getDefault().country
    }

    /**
     * The property's Java getter would otherwise be getRetrofit(), which clashes with the function
     * of that name below, so renaming it lets both exist.
     */
    @get:JvmName("retrofitInstance")
    val retrofit: Retrofit by lazy {
        // Runs on first access through retrofit, init() or getRetrofit(), and Kotlin's default
        // lazy mode runs it only once, even across threads.
        val httpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        // -Dbaya.server=http://host:port sends every request to that server instead
                        val server = System.getProperty("baya.server")?.let { HttpUrl.get(it) }
                        val request = chain.request().let { r -> if (server == null) r else r.newBuilder()
                                .url(r.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build() }
                        val requestBuilder = request.newBuilder()
                        // addHeader appends instead of replacing, so a request that already
                        // carries one of these names ends up with two values for it.
                        requestBuilder.addHeader(BAYA_VERSION_HEADER_V2, 48.toString())
                        requestBuilder.addHeader(BAYA_VERSION_HEADER, 48.toString())
                        requestBuilder.addHeader(LOCALE_CODE, localeCode)
                        requestBuilder.addHeader(COUNTRY_CODE, countryCode)
                        val newrequest = requestBuilder.build()
                        // Keep the auth token out of the log output
                        val loggedRequest = if (newrequest.header(FIREBASE_AUTH_TOKEN_HEADER) != null)
                            // The masked copy only feeds the log lines, and newrequest, with the
                            // real token, is what proceeds.
                            newrequest.newBuilder().header(FIREBASE_AUTH_TOKEN_HEADER, "[redacted]").build()
                        else newrequest
                        Timber.d("OkHttp::Request $loggedRequest")
                        Timber.d("OkHttp::RequestHeader ${loggedRequest.headers()}")
                        val mResponse: Response = chain.proceed(newrequest)
                        Timber.d("OkHttp::Response $mResponse")
                        return mResponse
                    }

                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

        Retrofit.Builder()
                .client(httpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * init and getRetrofit return the same lazily built instance, and whichever is called first
     * triggers the build.
     */
    fun init(): Retrofit {
        return retrofit
    }

    fun getRetrofit(): Retrofit = retrofit

}
