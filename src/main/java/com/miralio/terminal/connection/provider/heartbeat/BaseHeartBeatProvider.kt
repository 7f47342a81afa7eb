package com.miralio.terminal.connection.provider.heartbeat

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.provider.heartbeat.datasource.HeartBeatDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Start pinging the data source with fixed interval
 * Each ping must answer within the timeout, which is shorter than the interval
 *
 * Failure cases:
 * - We didn't receive a response during timeout, then the timeout action is invoked
 *
 * @param datasource data source to ping
 */
class BaseHeartBeatProvider(
    private val datasource: HeartBeatDataSource
) : HeartBeatProvider {

    private val logger = Logger.get(this)
    private val scheduler: Scheduler = Schedulers.io()
    private var subscription: Disposable? = null

    override fun start(
        heartBeatInterval: Long,
        timeout: Long,
        onTimeoutAction: () -> Unit
    ) {
        // Throws IllegalStateException otherwise. switchMapSingle cancels an unfinished ping on
        // the next tick, so a timeout not below the interval would never fire.
        check(timeout < heartBeatInterval)
        // Disposes any earlier loop so that repeated start calls never run two heartbeats.
        stop()
        // The first ping is sent one full interval after start, not immediately.
        subscription = Observable
            .interval(heartBeatInterval, TimeUnit.MILLISECONDS)
            .switchMapSingle {
                // Measured when the ping is subscribed, so the logged value is its round-trip time
                // in milliseconds.
                val startTime = System.currentTimeMillis()
                datasource
                    .ping()
                    .timeout(timeout, TimeUnit.MILLISECONDS)
                    .toSingle {
                        System.currentTimeMillis() - startTime
                    }
            }
            .subscribeOn(scheduler)
            .subscribe(
                { logger.debug("Success ping: $it ms") },
                { error ->
                    logger.error(error)
                    // Any error ends the stream. Only a timeout triggers the action; other errors
                    // stop pinging silently until the next start.
                    if (error is TimeoutException) {
                        onTimeoutAction.invoke()
                    }
                })
    }

    override fun stop() {
        logger.debug("Stop")
        subscription?.dispose()
    }
}
