/*
 * Exposes a shared suffix taken through index from the symbol of the first Regular-mode
 * instrument. A failed fetch or a list with no Regular instrument becomes an error; the error
 * sleeps for TIMEOUT and then resubscribes with no retry limit. The first successful value is then
 * kept for later subscribers.
 */
package com.miralio.terminal.connection.provider.helper

import com.miralio.core.utils.cacheSuccess
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.utils.index
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@TerminalScope
data class SuffixProvider(private val provider: InstrumentProvider) {

    /**
     * Subscription and downstream delivery both run on the IO pool, so the blocking sleep after an
     * error holds an IO thread, not the caller's.
     */
    private val scheduler: Scheduler = Schedulers.io()

    companion object {
        // The number of milliseconds slept after each failure before the next retry, so a failing
        // source is queried again about every ten seconds.
        @Deprecated(" the SuffixProvider will reside in DataSource layer and will make request to its own API")
        const val TIMEOUT = 10000L
    }

    // Waits before each retry after a failure; the first successful result is cached
    val suffix: Single<String> = provider
        .instruments
        .map { it.firstOrNull { i -> i.tradeMode == TradeMode.Regular }?.symbol?.index ?: throw IllegalStateException() }
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .doOnError { Thread.sleep(TIMEOUT) }
        .retry().cacheSuccess()
}
