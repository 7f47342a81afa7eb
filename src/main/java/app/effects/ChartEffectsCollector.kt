/*
 * Starts two collectors in the given scope, both with launchIn, so invoke returns as soon as they
 * are launched and they run until that scope is cancelled. The first watches the instrument and
 * starts a chart loading measurement when it changes. The second follows the state holder's state
 * flow, turns each distinct state into commands and hands the results to the store.
 */
package app.effects

import account4.AccountModel
import app.flow20.OrderDependencies
import app.chart.commands.MiraRioCommandsTransform
import app.chart.metrics.ChartLoadingMeasurer
import app.chart.state.ListenMiraRioCommands
import app.common.effects.MappedStateFlow
import app.context.InstrumentContext
import app.coroutines5.CoroutineBranch
import app.flows.MappedFlow
import app.selectors.KeySelector
import app.terminal.settings.TerminalSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import store.Store

internal class ChartEffectsCollector(
    private val instrumentContext: InstrumentContext,
    private val commands: OrderDependencies,
    private val stateHolder: ListenMiraRioCommands,
    private val chartLoadingMeasurer: ChartLoadingMeasurer,
    private val account: AccountModel,
    private val terminalConfig: TerminalSettings,
    private val consumer: Store
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChangedBy compares only the key picked by KeySelector, so repeated
        // emissions with the same key do not start a new measurement.
        MappedFlow(instrumentContext.instrument, 7)
            .distinctUntilChangedBy(KeySelector(11))
            .onEach(
                ChartLoadingCollector(
                    chartLoadingMeasurer,
                    account,
                    terminalConfig
                )
            )
            .launchIn(scope)
        // The same stateFlow instance feeds the mapped flow and is also passed into the transform.
        val stateFlow = stateHolder.stateFlow
        // distinctUntilChanged drops equal consecutive values. transformLatest cancels the
        // transform still running for an older value when a newer one arrives, so only the latest
        // value's output reaches the store.
        MappedStateFlow(stateFlow, 26)
            .distinctUntilChanged()
            .transformLatest(MiraRioCommandsTransform(null, commands, stateFlow, 2))
            .onEach(CoroutineBranch(consumer, null, 18))
            .launchIn(scope)
    }
}
