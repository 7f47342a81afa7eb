package com.miralio.core.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Attaches the current disposable to the given [RxLifecycleHandler].
 * For a non-default [name], whatever is attached under that name is detached first.
 *
 * @param handler The [RxLifecycleHandler] the current disposable is attached to.
 * @param name The name associated with the current disposable.
 * @return The passed [Disposable] which is attached to the given [RxLifecycleHandler].
 */
fun Disposable.attachToLifecycle(handler: RxLifecycleHandler, name: String = "DEFAULT"): Disposable {
    // Only a named attach detaches first, so a new disposable replaces whatever held that name;
    // default attaches never detach one another here.
    if (name != "DEFAULT") {
        handler.detachFromLifecycle(name)
    }

    // Attaching comes after the detach, so the same-name detach cannot remove the disposable just
    // added.
    handler.attachToLifecycle(this, name)

    // Returning the receiver lets this end a subscribe chain while the caller keeps the
    // disposable.
    return this
}

/**
 * Applies the appropriate schedulers to the single. This method subscribes the single to the IO
 * scheduler and observes on the main thread.
 *
 * @return The single with schedulers applied.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Applies the appropriate schedulers to the maybe. This method subscribes the maybe to the IO
 * scheduler and observes on the main thread.
 *
 * @return The maybe with schedulers applied.
 */
fun <T> Maybe<T>.applySchedulers(): Maybe<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Applies the appropriate schedulers to the completable. This method subscribes the completable
 * to the IO scheduler and observes on the main thread.
 *
 * @return The completable with schedulers applied.
 */
fun Completable.applySchedulers(): Completable = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Applies the appropriate schedulers to the flowable. This method subscribes the flowable
 * to the IO scheduler and observes on the main thread.
 *
 * @return The flowable with schedulers applied.
 */
fun <T> Flowable<T>.applySchedulers(): Flowable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Applies the appropriate schedulers to the observable. This method subscribes the observable
 * to the IO scheduler and observes on the main thread.
 *
 * @return The observable with schedulers applied.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Applies the appropriate schedulers to the observable. This method subscribes the observable
 * to the [scheduler] and observes on the main thread.
 *
 * @return The observable with schedulers applied.
 */
fun <T> Observable<T>.applySchedulers(
    scheduler: Scheduler
): Observable<T> = subscribeOn(scheduler)
    .observeOn(AndroidSchedulers.mainThread())

/**
 * observeOn comes last, so success, error and completion all reach the main thread while
 * subscription work runs on [scheduler].
 */
fun Completable.applySchedulers(
    scheduler: Scheduler,
): Completable = this
    .subscribeOn(scheduler)
    .observeOn(AndroidSchedulers.mainThread())
