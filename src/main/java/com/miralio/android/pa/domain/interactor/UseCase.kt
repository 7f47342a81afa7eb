package com.miralio.android.pa.domain.interactor

import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import io.reactivex.Observable

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 *
 * Each UseCase implementation returns its result as an [Observable] that is subscribed on
 * the work scheduler and observed on the post-execution scheduler.
 */
abstract class UseCase<T, in Params>(
    private val schedulerScheduler: WorkScheduler,
    private val postExecutionScheduler: PostExecutionScheduler
) {

    /**
     * buildUseCaseObservable itself runs on the caller's thread. Only the subscription work moves
     * to the work scheduler, and emissions arrive on the post-execution scheduler.
     */
    fun execute(params: Params): Observable<T> = buildUseCaseObservable(params)
        .subscribeOn(schedulerScheduler.scheduler)
        .observeOn(postExecutionScheduler.scheduler)

    abstract fun buildUseCaseObservable(params: Params): Observable<T>
}
