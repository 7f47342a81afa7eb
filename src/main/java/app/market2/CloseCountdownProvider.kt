/*
 * Builds, for one instrument, a SuspendingBranch that joins a close-countdown flow keyed by the
 * instrument's symbol with a second flow made by FlowUtils.switchMapSuspend over flow(...) from a
 * SwitchSuspendLambda. listenMarketCloseCountdown goes straight to StringUtils.closeCountdownFlow.
 * createCountdown passes this provider itself, not single dependencies, to SwitchSuspendLambda,
 * BatchEvent and OrderEffectLoader.
 */
package app.market2

import account.repository.RepositoryOperations
import app.async.FlowUtils
import app.coroutine3.SwitchSuspendLambda
import app.coroutine7.BatchEvent
import com.miralio.commons.date.api.DateFormatter
import app.effects.OrderEffectLoader
import kotlinx.coroutines.flow.flow
import com.miralio.terminal.connection.model.Instrument
import market.countdown.MarketCountdownDependencies
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import app.util.StringUtils
import terminal.flow.SuspendingBranch

class CloseCountdownProvider(
    val listenMarketCloseCountdown: MarketCountdownDependencies,
    val instrumentProvider: RepositoryOperations,
    val marketStateProvider: MarketStateProvider,
    val dateFormatter: DateFormatter
) {
    // Combines the close countdown of the instrument's symbol with its instrument state flow.
    fun createCountdown(instrument: Instrument): SuspendingBranch {
        val symbol = instrument.symbol
        // Only the symbol string reaches the countdown flow, while the whole instrument goes to
        // the switch-mapped flow built next.
        val closeCountdownFlow = StringUtils.closeCountdownFlow(listenMarketCloseCountdown, symbol)
        val instrumentLambda = SwitchSuspendLambda(this, instrument, null, 6)
        val techReadyFlow = FlowUtils.switchMapSuspend(flow(instrumentLambda), BatchEvent(null, this, instrument, 1))
        val countdownLambda = OrderEffectLoader(this, null, 16)
        return SuspendingBranch(closeCountdownFlow, techReadyFlow, countdownLambda, 7)
    }
}
