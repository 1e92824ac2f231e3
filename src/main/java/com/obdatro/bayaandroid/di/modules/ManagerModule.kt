/*
 * Dagger module that builds the network manager and the image upload manager. Both receive the
 * shared context scope, and the upload manager also takes the Retrofit client and the user
 * utility.
 */
package com.obdatro.bayaandroid.di.modules

import android.content.Context
import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.managers.ImageUploadManager
import com.obdatro.bayaandroid.managers.NetworkManager
import com.obdatro.bayaandroid.managers.NetworkManagerImpl
import com.obdatro.bayaandroid.utils.UserUtil
import dagger.Module
import dagger.Provides

@Module
class ManagerModule {

    @Provides
    fun provideNetworkManager(
        contextScope: Scope<Context>
    ): NetworkManager {
        // The method is unscoped, so each injection gets a new NetworkManagerImpl that holds the
        // scope itself rather than one resolved context.
        return NetworkManagerImpl(contextScope)
    }

    @Provides
    fun provideImageUploadManager(
        retrofitClient: RetrofitClient,
        contextScope: Scope<Context>,
        userUtil: UserUtil
    ): ImageUploadManager {
        return ImageUploadManager(retrofitClient,contextScope,userUtil)
    }
}
