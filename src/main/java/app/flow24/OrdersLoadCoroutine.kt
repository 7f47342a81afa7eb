/*
 * Supplies the body that transformLatest runs for each terminal state. It picks a source flow by
 * kind and forwards that flow's values to the collector. Kind 0 attaches ErrorHandlingCoroutine
 * kind 1 to the instrument stream. Kinds 1 and 2 check the account flag again on every new state.
 */
package app.flow24

import app.di.DependencyProvider
import kotlinx.coroutines.flow.flowOf
import app.factory3.FlowMapper
import app.di8.TerminalComponent
import app.ui5.FeatureSuspendLambda
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.async.u_2
import kotlinx.coroutines.flow.mapLatest

/**
 * Per-value flow body for [OrdersFilterViewModel].
 *
 * Kind 0 emits from the host's trade button instrument use case. Kinds 1 and 2 emit 0 while the
 * account's flag is off, and otherwise the terminal's instrument (kind 1) or position (kind 2)
 * updates.
 */
class OrdersLoadCoroutine(
    val kind: Int,
    val host: OrdersFilterViewModel,
) : suspend (FlowCollector, Any?) -> Unit {

    override suspend fun invoke(flow: FlowCollector, value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type; a value that is not a TerminalComponent throws
                // ClassCastException.
                value as TerminalComponent
                val instruments = host.tradeButtonUseCase
                val visible = FlowMapper(instruments.repository.observeInstruments(), instruments, 25)
                val downstream = ErrorHandlingCoroutine(1, host, null)
                u_2.t(flow, visible.catch(downstream as suspend FlowCollector<Any?>.(Throwable) -> Unit))
            }
            1 -> {
                val settings = value as TerminalComponent
                // flowOf(0) emits a single 0 and completes, so the host's state flow holds 0 until
                // the next terminal state arrives.
                val upstream: Flow<*> = if (!DependencyProvider.getAccount(settings.context).enabled) {
                    flowOf(0)
                } else {
                    // mapLatest drops an unfinished mapping when a newer instrument update
                    // arrives.
                    settings.trading().instrumentUpdates().mapLatest(FeatureSuspendLambda(host, null, 2))
                }
                u_2.t(flow, upstream)
            }
            else -> {
                val settings = value as TerminalComponent
                val upstream: Flow<*> = if (!DependencyProvider.getAccount(settings.context).enabled) {
                    flowOf(0)
                } else {
                    val positions = settings.trading().positionUpdates()
                    FlowRunner(positions, host, 0)
                }
                u_2.t(flow, upstream)
            }
        }
    }
}
