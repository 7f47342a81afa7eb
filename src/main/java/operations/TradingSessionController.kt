/*
 * Manages telemetry spans for trading actions on the shared coroutine scope. Each PendingOperation
 * field registers itself in pendingTasks while being built; startTask gives an operation a child
 * copy of the active span, runWithTask hands that child to a callback and then reports its status,
 * and stop reports the active span, clears every child and finishes the metric. The methods
 * touching spans lock the controller, and cancelTask takes the same lock.
 */
package operations

import account.query.SyncUtils
import app.common.events.ProfileManager
import app.dispatchers.DispatcherScopes
import javax.inject.Provider
import app.navigation13.ScreenFactory
import app.order.ComposeHelpers
import app.telemetry.span.ExtendedScope
import app.telemetry.span.HttpRequestSpanOperation
import app.telemetry.span.Scope2
import app.telemetry.span.WebsocketConnectSpanOperation
import bravania.ApiRequestMetric
import bravania.MetricFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

class TradingSessionController(
    internal val buildConfig: ScreenFactory,
    coroutineScopes: DispatcherScopes,
    private val sentryProvider: Provider<*>,
    private val metricFactoryProvider: Provider<*>,
    private val profileManagerProvider: Provider<*>
) : CoroutineScope {
    private val scope = coroutineScopes.sharedScope
    /**
     * Must stay above the task fields: they add themselves in their initializers, which run in
     * declaration order, and the list would still be null if declared later.
     */
    internal val pendingTasks: MutableList<PendingOperation> = mutableListOf()

    internal val openTask: PendingOperation =
        PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    internal val closeTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    internal val modifyTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    internal val updateLeverageTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    internal val deleteTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    internal val partialCloseTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)
    /**
     * The only operation tagged as a websocket connect; every other field uses the HTTP request
     * operation.
     */
    internal val quoteTask = PendingOperation(this, WebsocketConnectSpanOperation.WEBSOCKET_CONNECT)
    internal val refreshTask = PendingOperation(this, HttpRequestSpanOperation.REQUEST)

    private var activeJob: ExtendedScope? = null
    private var metrics: ApiRequestMetric? = null

    val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val loadingFlow = MutableStateFlow(false)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        @JvmStatic
        fun cancelTask(controller: TradingSessionController, operation: PendingOperation) {
            // Locks the same monitor as the @Synchronized methods, so it cannot interleave with
            // startTask or stop.
            synchronized(controller) {
                operation.task?.let { SyncUtils.reportStatus(it) }
            }
        }
    }

    @Synchronized
    fun runWithTask(operation: PendingOperation, function: (Scope2) -> Unit) {
        // Does nothing when the operation has no child; otherwise status is reported after the
        // callback returns, and the child stays assigned.
        operation.task?.let {
            function(it)
            SyncUtils.reportStatus(it)
        }
    }

    @Synchronized
    fun stop() {
        // With no active span this is a no-op; otherwise every child is cleared, so the next
        // startTask builds fresh ones from a new span.
        activeJob?.let {
            SyncUtils.reportStatus(it)
            activeJob = null
            pendingTasks.forEach { task -> task.task = null }
            metrics?.finish(true)
            metrics = null
        }
    }

    fun createMetrics(): ApiRequestMetric {
        val metric = (metricFactoryProvider.get() as MetricFactory).createMetric()
        // Named live_equity_cold when ComposeHelpers.valueOrNull returns null for the profile
        // manager, otherwise live_equity_hot.
        metric.eventName =
            if (ComposeHelpers.valueOrNull(profileManagerProvider.get() as ProfileManager) == null) {
                "live_equity_cold"
            } else {
                "live_equity_hot"
            }
        // Timing starts only after naming, so callers receive a metric already running.
        metric.markStartTime()
        return metric
    }

    @Synchronized
    fun startTask(name: String, operation: PendingOperation) {
        val job = activeJob
        // Without an active span the call does nothing, so the operation keeps a null child.
        if (job != null) {
            // Only one child span per operation at a time
            if (operation.task == null) {
                val spanOperation = operation.operation
                // The child copies the active span and is retagged, e.g. startTask("open",
                // openTask) gives openTask a copy with operation REQUEST and transaction name
                // open.
                val child = job.copy()
                child.setOperation(spanOperation)
                child.setTransactionName(name)
                operation.task = child
            }
        }
    }


}
