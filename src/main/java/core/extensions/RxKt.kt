/*
 * Extensions that run subscription work on the IO scheduler and deliver results on the Android
 * main thread. They cover Maybe, Observable and Single, and each returns the same stream type it
 * was called on.
 */
package core.extensions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * All three apply Schedulers.io() first, then AndroidSchedulers.mainThread().
 */
fun <T : Any> Maybe<T>.applyIoToMainFlowable(): Maybe<T> {
    return this.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.applyIoToMainSingle(): Observable<T> {
    return this.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.applyIoToMainMaybe(): Single<T> {
    return this.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
