/*
 * Runtime-retained Dagger scope: scoped bindings give one instance per component.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
