package com.miralio.core.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Main runs on Android's main thread; io and computation use RxJava's shared pools.
 */
class SchedulersProviderImpl : SchedulersProvider {
    override fun getMain(): Scheduler = AndroidSchedulers.mainThread()
    override fun getIo(): Scheduler = Schedulers.io()
    override fun getComputation(): Scheduler = Schedulers.computation()
}
