/*
 * Adds a Disposable to a CompositeDisposable, returning false if the composite is already
 * disposed.
 */
package com.obdatro.workflow

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.disposeWith(compositeDisposable: CompositeDisposable) : Boolean {
    return compositeDisposable.add(this)
}
