/*
 * Routes computation, io and main to one TestScheduler, so a test drives all scheduled work by
 * advancing that scheduler.
 */
package com.miralio.testsutils.fakes

import com.miralio.core.rx.schedulers.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.TestScheduler

class FakeSchedulersProvider(testScheduler: TestScheduler) : SchedulersProvider {
    override val computation: Scheduler = testScheduler
    override val io: Scheduler = testScheduler
    override val main: Scheduler = testScheduler
}
