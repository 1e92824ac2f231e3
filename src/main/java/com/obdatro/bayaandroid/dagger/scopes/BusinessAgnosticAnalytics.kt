/*
 * Dagger qualifier, kept in class files only, that separates same-typed bindings.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BusinessAgnosticAnalytics
