/*
 * Supplies the RxJava scheduler that use case observables are subscribed on.
 */
package com.miralio.android.pa.domain.executor

import io.reactivex.Scheduler

interface WorkScheduler {

    val scheduler: Scheduler
}
