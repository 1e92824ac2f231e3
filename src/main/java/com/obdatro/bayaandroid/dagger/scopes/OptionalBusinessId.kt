/*
 * Binary-retained Dagger qualifier that distinguishes one binding from others of its type.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OptionalBusinessId
