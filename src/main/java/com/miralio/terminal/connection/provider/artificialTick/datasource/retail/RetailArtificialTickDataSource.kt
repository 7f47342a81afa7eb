/*
 * Periodically measures connection latency for one symbol and reports it to analytics. Once the
 * provider connection is open, each cycle times a heartbeat ping and a tick request concurrently,
 * then sends both durations as one event. subscribe cancels any running loop through unsubscribe
 * before starting a new one; unsubscribe cancels it. subscribeTime survives resubscription, so a
 * new loop waits out the rest of the current interval. A non-positive timeout turns both methods
 * into no-ops.
 */
package com.miralio.terminal.connection.provider.artificialTick.datasource.retail

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.analytics.LogLatencyEvent
import com.miralio.terminal.connection.di.annotation.RetailQuotes
import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.waitConnectionOpened
import com.miralio.terminal.connection.provider.base.retail.model.ArtificialTickRequest
import com.miralio.terminal.connection.provider.base.retail.model.ArtificialTickResponse
import com.miralio.terminal.connection.provider.heartbeat.datasource.retail.RetailHeartBeatDataSource
import com.google.gson.reflect.TypeToken
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class RetailArtificialTickDataSource(
    @RetailQuotes private val provider: BaseProvider,
    private val heartBeatDataSource: RetailHeartBeatDataSource,
    private val analytics: AppAnalytics,
    private val timeout: Long
) : ArtificialTickDataSource {

    private var subscribeTime: Long = 0
    private var job: Job? = null
    private val logger = Logger.get(this)
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Measurements run under their own SupervisorJob rather than the loop's job, so a failed
     * measurement is logged without stopping the loop, and cancelling the loop does not cancel
     * measurements already in flight.
     */
    private val tickContext = SupervisorJob() + logger.createExceptionHandler()

    private suspend fun measurePingLatency() =
        measureTimeMillis { heartBeatDataSource.ping().await() }

    // The request carries the same timestamp the latency is measured from
    private suspend fun measureTickLatency(symbol: String): Long {
        val start = System.currentTimeMillis()
        sendTickRequest(symbol, start)
        return System.currentTimeMillis() - start
    }

    private suspend fun sendTickRequest(symbol: String, time: Long) =
        provider.execute<ArtificialTickResponse>(ArtificialTickRequest(symbol, time),
                object : TypeToken<ArtificialTickResponse>() {}.type).await()

    override fun subscribe(symbol: String) {
        if (timeout <= 0) return
        unsubscribe()
        job = scope.launch {
            // Waits out the rest of the interval since the last measurement, e.g. timeout 5000,
            // last cycle at 10000, resubscribe at 12000 gives a 3000 ms delay; the first subscribe
            // (subscribeTime 0) gives a negative value, coerced to 0.
            delay((timeout - System.currentTimeMillis() + subscribeTime).coerceAtLeast(0))
            if (!isActive) return@launch
            provider.waitConnectionOpened()
            while (true) {
                subscribeTime = System.currentTimeMillis()
                launch(tickContext) {
                    val pingDeferred = async { measurePingLatency() }
                    val tickDeferred = async { measureTickLatency(symbol) }
                    // Both measurements run in parallel; the event waits for both before it is
                    // sent.
                    analytics.sendEvent(LogLatencyEvent(symbol, pingDeferred.await(), tickDeferred.await()))
                }
                delay(timeout)
                if (!isActive) return@launch
                provider.waitConnectionOpened()
            }
        }
    }

    override fun unsubscribe() {
        if (timeout <= 0) return
        job?.cancel()
        job = null
    }
}
