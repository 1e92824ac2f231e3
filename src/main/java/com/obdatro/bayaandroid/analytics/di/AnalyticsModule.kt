/*
 * Dagger module that builds the analytics repository from Moshi and provides two AnalyticsUtils:
 * one bound to a business through a Provider of its Long id, and one without a business. Both
 * share the context scope, the nullable user id and the repository.
 */
package com.obdatro.bayaandroid.analytics.di

import android.content.Context
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtilsImpl
import com.obdatro.bayaandroid.analytics.utils.BusinessAgnosticAnalyticsUtilsImpl
import com.obdatro.bayaandroid.base.utils.Scope
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class AnalyticsModule {


    /**
     * Has no scope annotation, so Dagger builds a new repository for each place that requests it.
     */
    @Provides
    fun analyticsRepository(
        moshi: Moshi
    ) = AnalyticsRepository(moshi)

    /**
     * businessId is passed on as a Provider, so its Long is obtained only when get is called on
     * it, not when this method runs.
     */
    @Provides
    fun analyticsUtils(
        ctxScope: Scope<Context>,
        userId: String?,
        businessId: Provider<Long>,
        analyticsRepository: AnalyticsRepository
    ): AnalyticsUtils = AnalyticsUtilsImpl(ctxScope, userId, businessId, analyticsRepository)

    @Provides
    fun businessAgnosticAnalyticsUtils(
        ctxScope: Scope<Context>,
        userId: String?,
        analyticsRepository: AnalyticsRepository
    ): AnalyticsUtils =
        BusinessAgnosticAnalyticsUtilsImpl(userId, analyticsRepository, ctxScope)


}
