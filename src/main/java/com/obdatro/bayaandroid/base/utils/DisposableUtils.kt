/*
 * Extension helpers for RxJava 2 streams: the subscribeNetwork variants subscribe upstream on the
 * io scheduler and deliver results on the Android main thread, and subscribeUI keeps both on the
 * main thread.
 */
package com.obdatro.bayaandroid.base.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Returns the result of add, which is false when the composite is already disposed; in that case
 * RxJava disposes this subscription right away.
 */
infix fun Disposable.disposeWith(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)

fun Completable.subscribeNetwork() = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeNetwork(): Single<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> PublishSubject<T>.subscribeNetwork(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeNetwork(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeUI(): Observable<T> = subscribeOn(AndroidSchedulers.mainThread())
    .observeOn(AndroidSchedulers.mainThread())
