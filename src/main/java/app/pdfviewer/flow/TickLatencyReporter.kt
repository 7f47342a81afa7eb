/*
 * Reports tick latency by debouncing incoming ticks and building a request metric for the newest
 * one. Each call to fetchByKey first cancels any pending delayed job through fetchConfig, then
 * launches a new one on an IO scope, so only the last tick in a burst outlives the delay. Both
 * entry points do nothing when the value read from the timeout fetcher is zero or negative. The
 * shared state is the current job and the timestamp of the last tick that got through.
 */
package app.pdfviewer.flow

import account4.AccountModel
import api.steps.DomainResolver
import app.connection.wiring.PremarketScheduleFetcher
import app.flow13.CoroutineDispatchers
import app.handlers.WebSocketClient
import app.logging.createTag
import app.remote.source.RemoteSource
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import errors.LoggerExceptionHandler
import bravania.ApiRequestMetric
import bravania.MetricFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URI

class TickLatencyReporter(
    private val baseProvider: WebSocketClient,
    private val account: AccountModel,
    private val nowDateFactory: NowDateFactory,
    private val urlsProvider: DomainResolver,
    private val timeout: PremarketScheduleFetcher,
    private val metricFactory: MetricFactory,
    dispatchers: CoroutineDispatchers,
) : RemoteSource {

    /**
     * Timestamp of the newest tick that survived the delay; an older tick finishing later is
     * dropped.
     */
    private var lastTickMillis: Long = 0
    private var timeoutJob: Job? = null

    /**
     * SupervisorJob keeps one failed tick job from cancelling the scope, and failures go to the
     * logging handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.ioDispatcher() + LoggerExceptionHandler(createTag())
    )

    override suspend fun fetchByKey(key: String) {
        val seconds = timeout()
        if (seconds <= 0) return

        fetchConfig()
        timeoutJob = scope.launch { ioAction(key) }
    }

    override suspend fun fetchConfig() {
        val seconds = timeout()
        if (seconds <= 0) return

        // Cancelling here is what gives the debounce, because fetchByKey calls this just before
        // launching a replacement job.
        timeoutJob?.cancel(null)
        timeoutJob = null
    }

    private suspend fun ioAction(tick: String) {
        val tickMillis = nowDateFactory.millis()

        // Waits for the raw value returned by the timeout fetcher, read again at this point rather
        // than reused from fetchByKey.
        delay(timeout())

        // Example: a tick stamped 900 that wakes after one stamped 1000 already passed is ignored,
        // because 900 < 1000.
        if (tickMillis < lastTickMillis) return
        lastTickMillis = tickMillis
        sendTick()
    }

    private suspend fun sendTick(): ApiRequestMetric {
        val metric = urlsProvider
            .resolveRequestHost(account)
            .let(::URI)
            .let { uri ->
                metricFactory.createMetric()
                    .also { it.team = "TEX" }
                    .also { it.metricName = "tick_latency" }
                    .also {
                        // The metric's URL is the resolved host for the account, parsed as a URI,
                        // with "/ticks" appended.
                        it.requestUrl = "$uri/ticks"
                        it.serverCode = account.server.code
                    }
            }
        metric.markStartTime()

        return metric
    }
}
