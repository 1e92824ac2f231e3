package com.obdatro.bayaandroid.managers

import android.content.Context
import android.net.ConnectivityManager
import com.obdatro.bayaandroid.base.utils.Scope

/**
 * Asks the ConnectivityManager of the latest context in the scope whether the active network is
 * connected; no active network counts as not connected.
 */
class NetworkManagerImpl(private val contextScope: Scope<Context>) : NetworkManager {

    @Suppress("DEPRECATION")
    override fun isNetworkConnected(): Boolean {
        val connectivityManager =
            contextScope.latestNotNull().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
