/*
 * Dagger module that provides app-wide singletons. It supplies one configured Moshi instance, a
 * RetrofitClient built from that Moshi, and the interface implementations of helpers, utils and
 * managers. The providers feed one another: retrofit receives moshi's result, and
 * designNetworkManager receives UserUtil. UserUtil in turn needs the BusinessSessionCache provided
 * at the end, plus a Scope<Activity> that Router and NotificationShowHelper also take. Dagger
 * resolves this graph by type, so the order of declaration does not matter.
 */
package com.obdatro.bayaandroid.di.modules

import android.app.Activity
import android.content.Context

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.data.models.AppSearchResultModel
import com.obdatro.bayaandroid.data.models.AppSearchResultType
import com.obdatro.bayaandroid.data.models.GalleryDisplayType
import com.obdatro.bayaandroid.data.models.GalleryImageModel
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingType
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.helpers.BusinessSessionCacheImpl
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelperImpl
import com.obdatro.bayaandroid.helpers.NotificationShowHelper
import com.obdatro.bayaandroid.helpers.NotificationShowHelperImpl
import com.obdatro.bayaandroid.managers.DesignNetworkManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.managers.SubscriptionManagerImpl
import com.obdatro.bayaandroid.utils.BayaConfig
import com.obdatro.bayaandroid.utils.LoggingUtil
import com.obdatro.bayaandroid.utils.LoggingUtilImpl
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.RouterImpl
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.SharedPreferenceUtilsImpl
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.UserUtilImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class UtilModule {
    /**
     * Each PolymorphicJsonAdapterFactory reads the JSON "type" field of its base type and picks
     * the subtype whose label matches. For example, a GalleryImageModel with "type":"YOUTUBE"
     * decodes to YoutubeGalleryDisplayModel, while a label outside the registered list yields the
     * default value. That default is a single instance created here when the module builds Moshi,
     * even for the Unknown() constructors. Labels come from enum names, except for search results,
     * which use typeId. The polymorphic factories are added before KotlinJsonAdapterFactory
     * because Moshi tries factories in the order they were added, so the reflective factory only
     * handles the types the others do not claim.
     */
    @Provides
    @Singleton
    fun moshi(): Moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(
                    GalleryImageModel::class.java,
                    "type"
                )
                    .withSubtype(
                        GalleryImageModel.ImageGalleryDisplayModel::class.java,
                        GalleryDisplayType.IMAGE.name
                    )
                    .withSubtype(
                        GalleryImageModel.YoutubeGalleryDisplayModel::class.java,
                        GalleryDisplayType.YOUTUBE.name
                    )
                    .withDefaultValue(GalleryImageModel.Unknown)
            ).add(
                PolymorphicJsonAdapterFactory.of(
                    ProductImageModelV2::class.java,
                    "type"
                )
                    .withSubtype(
                        ProductImageModelV2.ImageDisplayModel::class.java,
                        GalleryDisplayType.IMAGE.name
                    )
                    .withSubtype(
                        ProductImageModelV2.YoutubeDisplayModel::class.java,
                        GalleryDisplayType.YOUTUBE.name
                    )
                    .withDefaultValue(ProductImageModelV2.Unknown())
            ).add(
                PolymorphicJsonAdapterFactory.of(
                    AppSearchResultModel::class.java,
                    "type"
                )
                    .withSubtype(
                        AppSearchResultModel.AppAction::class.java,
                        AppSearchResultType.APP_ACTION.typeId
                    )
                    .withSubtype(
                        AppSearchResultModel.BusinessProduct::class.java,
                        AppSearchResultType.BUSINESS_PRODUCT.typeId
                    )
                    .withSubtype(
                        AppSearchResultModel.BusinessUpdate::class.java,
                        AppSearchResultType.BUSINESS_UPDATE.typeId
                    )
                    .withDefaultValue(AppSearchResultModel.Unknown())
            ).add(
                PolymorphicJsonAdapterFactory.of(
                    ShippingPricingModel::class.java,
                    "type"
                )
                    .withSubtype(
                        ShippingPricingModel.Free::class.java,
                        ShippingPricingType.FREE.name
                    )
                    .withSubtype(
                        ShippingPricingModel.FixedPrice::class.java,
                        ShippingPricingType.FIXED_PRICE.name
                    )
                    .withSubtype(
                        ShippingPricingModel.FreeWithMinimumSpend::class.java,
                        ShippingPricingType.FREE_WITH_MINIMUM_SPEND.name
                    )
                    .withDefaultValue(ShippingPricingModel.Unknown())
            ).add(KotlinJsonAdapterFactory())
            .build()

    /**
     * Built with the application context rather than an Activity, so the singleton keeps a context
     * that lives as long as the process.
     */
    @Provides
    @Singleton
    fun sharedPrefUtil(@ApplicationContext appContext: Context): SharedPreferenceUtils = SharedPreferenceUtilsImpl(appContext)

    /**
     * Takes the BusinessSessionCache singleton from businessSessionCache(), so UserUtil and any
     * other injection site share the same cache instance.
     */
    @Provides
    @Singleton
    fun userUtil(contextScope: Scope<Activity>, businessSessionCache: BusinessSessionCache): UserUtil = UserUtilImpl(contextScope, businessSessionCache)

    /**
     * Has no dependencies; the object is constructed directly with its no-argument constructor.
     */
    @Provides
    @Singleton
    fun remoteConfig(): BayaConfig = BayaConfig()

    @Provides
    @Singleton
    fun loggingUtil(): LoggingUtil = LoggingUtilImpl()

    /**
     * Receives the same Scope<Activity> binding that is injected into UserUtil and
     * NotificationShowHelper.
     */
    @Provides
    @Singleton
    fun router(activityScope: Scope<Activity>): Router = RouterImpl(activityScope)

    @Provides
    @Singleton
    fun deeplinkRoutingHelper(): DeeplinkRoutingHelper = DeeplinkRoutingHelperImpl()

    @Provides
    @Singleton
    fun subscriptionManager(): SubscriptionManager = SubscriptionManagerImpl()

    /**
     * The binding is the concrete DesignNetworkManager class with no interface, and it is given
     * the singleton UserUtil.
     */
    @Provides
    @Singleton
    fun designNetworkManager(userUtil: UserUtil): DesignNetworkManager = DesignNetworkManager(userUtil)

    @Provides
    @Singleton
    fun notificationShowHelper(activityScope: Scope<Activity>): NotificationShowHelper = NotificationShowHelperImpl(activityScope)

    /**
     * Receives the Moshi built above, so the client has the polymorphic adapters registered there.
     */
    @Provides
    @Singleton
    fun retrofit(moshi: Moshi): RetrofitClient = RetrofitClient(moshi)

    /**
     * A no-argument implementation; this single instance is also the one passed into userUtil().
     */
    @Provides
    @Singleton
    fun businessSessionCache(): BusinessSessionCache = BusinessSessionCacheImpl()
}
