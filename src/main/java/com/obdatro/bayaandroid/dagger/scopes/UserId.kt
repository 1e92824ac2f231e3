/*
 * Binary-retained Dagger qualifier that selects one binding among several of one type.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserId
