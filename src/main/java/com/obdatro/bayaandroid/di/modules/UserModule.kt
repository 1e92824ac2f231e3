/*
 * Supplies an unqualified String? from userUtil.getUserEmail(). Because the binding is unscoped,
 * the value is read again on every injection and may be null.
 */
package com.obdatro.bayaandroid.di.modules

import com.obdatro.bayaandroid.utils.UserUtil

import dagger.Module
import dagger.Provides

import timber.log.Timber

@Module
class UserModule {

    @Provides
    fun provideUserId(userUtil: UserUtil): String? {
        Timber.d("providing userId ${userUtil.getUserEmail()}")
        return userUtil.getUserEmail()
    }
}
