/*
 * Dagger qualifier that marks a distinct binding among same-typed ones, with binary retention.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OptionalWebId
