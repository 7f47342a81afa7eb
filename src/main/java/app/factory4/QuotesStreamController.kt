/*
 * Drives the quotes websocket stream for one account. start resets the published connection state
 * to closed, replaces any running collection job and launches a collector on the shared scope over
 * the client's state flow. Only after that does it start the client's read loop, so the collecting
 * job already exists when reading begins. destroy asks the client to launch its ping job and
 * cancels the collection job.
 */
package app.factory4

import account4.AccountModel
import app.accounts.AccountFlows
import app.async.FlowBuilder
import app.async.FlowCollector2
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import app.diagnostics.LogTags
import app.dispatchers.DispatcherScopes
import app.factory3.MissQuotesCollector
import app.handlers.WebSocketClient
import app.instrument.StateHolder
import app.jobs.AwaitableResult
import app.logging.Logger2
import app.data.flow.BranchingCoroutine
import websocket.ConnectionClosed

class QuotesStreamController(
	val accountModel: AccountModel,
	val quotesBaseProvider: WebSocketClient,
	val connectionStateContext: StateHolder,
	val scopes: DispatcherScopes,
) : Lifecycle2 {
	var connectionJob: AwaitableResult? = null
	val logger: Logger2 = LogTags.forOwner(this)

	override fun start() {
		connectionStateContext.setState(ConnectionClosed(null))
		// Cancelling the previous job first keeps a repeated start from leaving two collectors on
		// the same flow.
		connectionJob?.cancel(null)
		val provider = quotesBaseProvider
		// only pass on a state when its class changes
		val stateFlow = AccountFlows.forAccount(provider.getStateFlow(), accountModel, "MissQuotes")
			.distinctUntilChangedBy(ValueConverter(0))
		val withState = FlowBuilder(stateFlow, BranchingCoroutine(this, null, 9), 0)
		connectionJob = FlowCollector2(withState, MissQuotesCollector(this, null, 7))
			.launchIn(scopes.getSharedScope())
		provider.startReadLoop()
	}

	override fun destroy() {
		quotesBaseProvider.launchPingJob()
		connectionJob?.cancel(null)
	}
}
