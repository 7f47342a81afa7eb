package com.miralio.core.rx.schedulers

import io.reactivex.Scheduler

/**
 * Abstraction so schedulers can be replaced without changing the callers.
 */
interface SchedulersProvider {
    fun getMain(): Scheduler
    fun getIo(): Scheduler
    fun getComputation(): Scheduler
}
