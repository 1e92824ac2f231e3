/*
 * Puts the application into the context scope at startup, and registers callbacks that keep each
 * activity in the activity scope from creation to destruction; termination destroys the design
 * network manager.
 */
package com.obdatro.bayaandroid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.managers.DesignNetworkManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Keeps the application context in the context scope and each living activity in the activity
 * scope, so that helpers reach the latest activity through Scope<Activity>.
 */
@HiltAndroidApp(Application::class)
class BayaApplication : Hilt_BayaApplication() {

    @Inject
    lateinit var contextScope: Scope<Context>

    @Inject
    lateinit var activityScope: Scope<Activity>

    @Inject
    lateinit var designNetworkManager: DesignNetworkManager

    override fun onCreate() {
        // This call must come first: the Hilt base class injects the lateinit fields here, and
        // reading one earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        contextScope.add(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Removing activities on destroy keeps finished ones out of the scope, while paused or
            // stopped activities stay in it.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = activityScope.add(activity)
            override fun onActivityDestroyed(activity: Activity) = activityScope.remove(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, not on real devices.
        designNetworkManager.destroy()
        super.onTerminate()
    }
}
