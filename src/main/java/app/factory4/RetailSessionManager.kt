/*
 * Runs the socket-state pipeline for one account. start combines the state flows of the events and
 * quotes WebSocket clients, drops repeated combined states and passes the rest to
 * SocketStateUpdater, collecting on the computation dispatcher in the shared scope. It also
 * launches a second job in the shared scope and only then starts both read loops. Every job that
 * start creates is kept in activeJobs, so a later start or destroy cancels the previous set.
 * createSocketRequest builds a started metric for a socket URL with the account segment removed.
 */
package app.factory4

import account4.AccountModel
import app.accounts.AccountFlows
import app.dispatch.ActionSuspendLambda
import app.dispatchers.DispatcherScopes
import app.di.SwitchProvider
import app.flow13.CoroutineDispatchers
import app.handlers.WebSocketClient
import app.instrument.StateHolder
import app.ui.order.AppUtils
import flowcombine.CombinedFlow
import flowerrors.FlowErrorAction
import bravania.ApiRequestMetric
import bravania.MetricFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import app.async.o1_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import operations.TradingSessionController
import sessionflow.SessionFlowAction
import websocket.SocketState
import java.net.URI

/**
 * Tracks the retail events and quotes socket connections of an account
 * and keeps the connection state up to date.
 */
internal class RetailSessionManager(
    private val accountModel: AccountModel,
    private val quotesBaseProvider: WebSocketClient,
    private val eventsBaseProvider: WebSocketClient,
    private val connectionStateContext: StateHolder,
    private val eventLogger: TradingSessionController?,
    private val metricFactory: MetricFactory,
    private val connectionTracker: SwitchProvider,
    private val scopes: DispatcherScopes,
    private val dispatchers: CoroutineDispatchers
) : Lifecycle2 {

    private val coroutineScope = AppUtils.createTag(this)
    /**
     * Jobs owned by the latest start call; the list is emptied after cancellation, so repeated
     * start or destroy calls do not cancel twice or grow it.
     */
    private val activeJobs = mutableListOf<Job>()

    companion object {
        /**
         * Builds an ApiRequestMetric for a socket connection.
         */
        internal fun createSocketRequest(manager: RetailSessionManager, url: String): ApiRequestMetric {
            val uri = URI.create(url)
            return manager.metricFactory.createMetric().apply {
                team = "TEX"
                requestUrl = uri.toString().replace("accounts/${manager.accountModel.number}/", "")
                server = manager.accountModel.server.name
                eventName = "socket_connection"
                markStartTime()
            }
        }
    }

    override fun start() {
        // The Start state is published before the old jobs are cancelled and before either socket
        // runs.
        connectionStateContext.setState(SocketState.Start(null))

        // Cancel any existing jobs
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()

        // Shared between the combiner and the state updater
        val debounceJob = Ref.ObjectRef<Any?>()

        // Events and quotes are wrapped the same way, differing only in the client and the tag
        // string.
        val eventsFlow = o1_2(
            AccountFlows.forAccount(eventsBaseProvider.getStateFlow(), accountModel, "RetailEvents"),
            SessionFlowAction(this, null, 10),
            0
        )

        val quotesFlow = o1_2(
            AccountFlows.forAccount(quotesBaseProvider.getStateFlow(), accountModel, "RetailQuotes"),
            SessionFlowAction(this, null, 10),
            0
        )

        // Repeated combined states are dropped, so the updater runs only when the pair's combined
        // result changes.
        val combinedFlow = CombinedFlow(eventsFlow, quotesFlow, SocketStatesCombiner(debounceJob, null), 7).distinctUntilChanged()

        // In the collection below, catch sits before flowOn, so it and every upstream step run on
        // the computation dispatcher. Upstream errors go to FlowErrorAction rather than
        // propagating into the shared scope.
        val stateObserver = o1_2(combinedFlow, SocketStateUpdater(debounceJob, this, null), 0)

        // Start collecting on background dispatcher
        activeJobs += stateObserver.catch(FlowErrorAction(this, null, 8) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .flowOn(dispatchers.computationDispatcher())
            .launchIn(scopes.sharedScope)

        // Kept in activeJobs alongside the observer, so both jobs are cancelled together.
        activeJobs += scopes.sharedScope.launch(block = ActionSuspendLambda(this, null, 16))

        // Start websockets
        quotesBaseProvider.startReadLoop()
        // Both read loops start only after the two jobs above have been launched.
        eventsBaseProvider.startReadLoop()
    }

    /**
     * Calls launchPingJob on both clients before cancelling this manager's jobs. activeJobs is
     * cleared so that a later start begins from an empty list.
     */
    override fun destroy() {
        quotesBaseProvider.launchPingJob()
        eventsBaseProvider.launchPingJob()
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
    }
}
