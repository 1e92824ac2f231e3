/*
 * Supplies one Scope<Context> and one Scope<Activity> per component. Each is created on first
 * request, because both providers are @Singleton.
 */
package com.obdatro.bayaandroid.di.modules

import android.app.Activity
import android.content.Context

import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.base.utils.ScopeImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import timber.log.Timber

@Module
class ScopeModule {

    @Provides
    @Singleton
    fun provideContextScope(@ApplicationContext appContext: Context): Scope<Context> {
        // This is logged only once per component, because the singleton result is cached after
        // this first call.
        Timber.d("initialising context scope")
        return ScopeImpl(appContext)
    }

    @Provides
    @Singleton
    fun provideActivityScope(): Scope<Activity> {
        // Built without any Activity, unlike the context scope, which wraps the application
        // Context.
        return ScopeImpl()
    }

}
