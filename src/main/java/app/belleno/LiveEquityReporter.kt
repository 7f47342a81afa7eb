/*
 * Measures how long the app takes, after coming to the foreground, to show account data over an
 * open connection, and reports it as an analytics event. collect() reads experiment participation
 * once and then handles each app lifecycle event in a lambda that shares local state across
 * events. ForegroundEvent and ConnectionRequestReceived record timestamps. The else branch marks a
 * drop below RESUMED. Opened waits for data, reports the durations and resets the state for the
 * next measurement.
 */
package app.belleno

import account4.AccountModel
import app.analytics.AnalyticsEvent
import app.orders3.RemoteApi
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.instrument.StateHolder
import operations.TradingSessionController
import analytics4.EventSink
import app.flow28.TradingContext
import app.time.nowMillis
import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository
import websocket.ForegroundEvent
import websocket.ConnectionRequestReceived
import websocket.Opened
import websocket.AppLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

class LiveEquityReporter(
    private val account: AccountModel,
    private val performanceExperiment: TerminalPerformanceExperimentRepository,
    private val connectionStateContext: StateHolder,
    private val appAnalytics: EventSink,
    private val market: TradingContext,
    private val orderProvider: RemoteApi,
    private val nowDateFactory: NowDateFactory,
    private val liveEquityTracer: TradingSessionController
) : Reporter {

    override suspend fun collect() {
        // Read once before collecting. If it is null, measurements still run and reset, but no
        // event is tracked.
        val participation = performanceExperiment.getExperimentParticipation(networkRequired = false)
        // Zero means no start time is recorded yet, which ConnectionRequestReceived checks.
        var foregroundMillis: Long = 0
        var hotMillis: Long = 0
        var loggedForeground = false
        // Set only after a measured Opened and never cleared, so the first measured open is COLD
        // and every later one is HOT.
        var isQueued = false
        var lifecycleState: Lifecycle.State? = null

        connectionStateContext.stateFlow.collect(j22.n1_2(k22.u_2.d, { event: AppLifecycleEvent ->
            val state = ProcessLifecycleOwner.get().lifecycle.currentState
            when (event) {
                is Opened -> {
                    // A throw anywhere below still resets the timestamps and flags before the
                    // next Opened.
                    try {
                        val connectionMode = if (isQueued) ConnectionMode.HOT else ConnectionMode.COLD
                        // A hot connection is only reported after the app came back from the background
                        if (connectionMode != ConnectionMode.HOT || (loggedForeground && state >= Lifecycle.State.RESUMED)) {
                            // Each first() suspends until its flow emits, so the end time below is
                            // taken only after these values are available.
                            orderProvider.poll()
                            market.profitFlow.first()
                            val openedOrdersSize = orderProvider.logFlow.first().size
                            val pendingOrdersSize = orderProvider.metricFlow.first().size
                            val millis = nowDateFactory.millis()

                            if (participation != null) {
                                // Example: foreground at 1000, connection request at 1300 and now
                                // 2000 give a total of 1000, an open time of 300 and a show time
                                // of 700.
                                appAnalytics.track(AnalyticsEvent(
                                    totalConnectionTime = millis - foregroundMillis,
                                    connectionState = connectionMode,
                                    openedOrdersSize = openedOrdersSize,
                                    pendingOrdersSize = pendingOrdersSize,
                                    account = account,
                                    webSocketOpeningTime = participation.connectionMethod,
                                    accountDataLoadingTime = participation.accountStateMethod,
                                    openConnectionTime = hotMillis - foregroundMillis,
                                    showContentTime = millis - hotMillis
                                ))
                            }

                            // Clears the measurement and marks every later open as HOT.
                            isQueued = true
                            loggedForeground = false
                            lifecycleState = null
                            hotMillis = 0
                            foregroundMillis = 0

                            liveEquityTracer.stop()
                        }
                    } catch (e: Throwable) {
                        // Rethrowing cancellation lets collection stop instead of treating it as a
                        // failed measurement.
                        if (e is CancellationException) throw e
                        // A failed measurement is dropped and the state is reset
                        loggedForeground = false
                        lifecycleState = null
                        hotMillis = 0
                        foregroundMillis = 0
                    }
                }
                is ConnectionRequestReceived -> {
                    hotMillis = nowDateFactory.millis()
                    // Without an earlier ForegroundEvent, the request time is also the start time,
                    // for example both become 1300 and the open time is 0.
                    foregroundMillis = if (foregroundMillis == 0L) hotMillis else foregroundMillis
                }
                is ForegroundEvent -> {
                    // Overwrites any earlier start, so the latest foreground begins the
                    // measurement.
                    foregroundMillis = nowDateFactory.millis()
                }
                else -> {
                    // The flag stays set until an Opened is measured or fails. lifecycleState only
                    // stops the same lower state from being recorded twice.
                    if (state < Lifecycle.State.RESUMED && lifecycleState != state) {
                        loggedForeground = true
                        lifecycleState = state
                    }
                }
            }
        }, 0))
    }
}
