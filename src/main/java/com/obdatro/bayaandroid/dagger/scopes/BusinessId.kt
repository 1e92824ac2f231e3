/*
 * Dagger qualifier that tells an injected business ID apart from other bindings of the same type.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BusinessId
