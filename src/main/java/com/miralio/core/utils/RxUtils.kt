package com.miralio.core.utils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Wraps the source [Single] so that its successful result is cached.
 *
 * @return A new [Single] that wraps the source [Single].
 */
fun <T> Single<T>.cacheSuccess(): Single<T> = SingleCacheSuccess.create(this)

/**
 * Subscribes to the [Observable] and adds the resulting [Disposable] to the [CompositeDisposable].
 *
 * @param container The [CompositeDisposable] to which the resulting [Disposable] will be added.
 * @param onNext A lambda function to be invoked for each emitted item.
 * @param onError A lambda function to be invoked when an error occurs during emission.
 *
 * @return The resulting [Disposable].
 */
fun <T> Observable<out T>.subscribe(
    container: CompositeDisposable,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    // The disposable goes into [container], so disposing or clearing the container cancels this
    // subscription; errors always go to [onError].
    return subscribe({ onNext(it) }, { onError(it) })
        .also { container.add(it) }
}
