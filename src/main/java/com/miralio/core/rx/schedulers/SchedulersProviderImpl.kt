/*
 * Supplies the Android main-thread scheduler and the RxJava io and computation schedulers.
 */
package com.miralio.core.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    /**
     * These getters fetch the scheduler on every access instead of storing it.
     */
    override val main: Scheduler get() = AndroidSchedulers.mainThread()
    override val io: Scheduler get() = Schedulers.io()
    override val computation: Scheduler get() = Schedulers.computation()
}
