/*
 * Dagger module that supplies a billing client builder built from the latest non-null context in
 * the context scope, with pending purchases already enabled.
 */
package com.obdatro.bayaandroid.di.modules

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.obdatro.bayaandroid.base.utils.Scope
import dagger.Module
import dagger.Provides

@Module
class BillingModule {

    @Provides
    fun provideBillingClientBuilder(
        contextScope: Scope<Context>
    ): BillingClient.Builder {
        // The method has no scope annotation, so each injection gets a new builder.
        return BillingClient.newBuilder(contextScope.latestNotNull())
            .enablePendingPurchases()
    }
}
