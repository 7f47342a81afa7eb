/*
 * Exposes the main, io and computation schedulers behind an interface that implementations fill
 * in.
 */
package com.miralio.core.rx.schedulers

import io.reactivex.Scheduler

interface SchedulersProvider {
    val main: Scheduler
    val io: Scheduler
    val computation: Scheduler
}
