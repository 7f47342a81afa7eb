/*
 * Tracks the offset between the local clock and server time, and derives server time from it.
 * Construction starts one fetch from ServerTimeDataSource. On success, the new offset replaces the
 * initial zero in a BehaviorSubject that time(), listenTime() and timeBeats() all read. Until
 * then, server time equals the local clock.
 */
package com.miralio.terminal.connection.provider.time

import com.miralio.android.pa.api.utils.Optional
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource
import com.miralio.terminal.connection.usecases.candle.GetNextCandleStartTimeUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BaseServerTimeProvider @Inject constructor(
    private val serverTimeDataSource: ServerTimeDataSource,
    private val nextCandleStartTime: GetNextCandleStartTimeUseCase
) : ServerTimeProvider {

    /**
     * Each timeBeats subscription blocks its worker in Thread.sleep, so beats run on dedicated
     * threads.
     */
    private val scheduler = Schedulers.newThread()

    /**
     * Deviation from the server time. If actual server time is 10 and system time is 13,
     * the deviation will be 3.
     */
    private val timeSubject = BehaviorSubject.createDefault(Optional.of(0L))

    init {
        // Fetch errors are swallowed, which leaves the zero offset in place.
        fetchServerTime().subscribe({}, {})
    }

    private fun fetchServerTime(): Single<Long> {
        return serverTimeDataSource
            .getServerTime()
            .doOnSuccess(::applyServerTime)
    }

    private fun applyServerTime(serverTime: Long) {
        val deviation = System.currentTimeMillis() - serverTime
        timeSubject.onNext(Optional.of(deviation))
    }

    override fun listenTime(): Single<Long> {
        return timeSubject
            .filterOptional()
            .map { System.currentTimeMillis() - it }
            .firstOrError()
    }

    override fun time(): Long {
        return System.currentTimeMillis() -
            (timeSubject.value?.getOrNull() ?: error("Time was not initialized"))
    }

    override fun timeBeats(period: Int): Observable<Long> {
        return Observable
            .create<Long> { emitter ->
                while (!emitter.isDisposed) {
                    val time = time()
                    val nextTime = nextCandleStartTime(time, period.toLong())
                    // If time is 65000 and nextTime is 120000, the loop sleeps 55000 ms before
                    // emitting 120000.
                    val delay = nextTime - time
                    try {
                        Thread.sleep(delay)
                    } catch (e: InterruptedException) {
                        // Disposal interrupts the sleep and ends quietly. Any other interrupt
                        // becomes an error on the stream.
                        if (emitter.isDisposed) return@create
                        throw e
                    }
                    emitter.onNext(nextTime)
                }
            }
            .subscribeOn(scheduler)
    }
}
