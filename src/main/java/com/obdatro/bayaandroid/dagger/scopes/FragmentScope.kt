/*
 * Runtime-retained Dagger scope marking bindings shared within its scoped component.
 */
package com.obdatro.bayaandroid.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
