/*
 * Supplies the RxJava scheduler on which use case results are observed.
 */
package com.miralio.android.pa.domain.executor

import io.reactivex.Scheduler

interface PostExecutionScheduler {

    val scheduler: Scheduler
}
