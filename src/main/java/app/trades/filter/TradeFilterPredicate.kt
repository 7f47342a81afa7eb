/*
 * Checks each trade against the given symbol through ProfitFilterFactory.matchesInstrument, then
 * applies the mode: 0 keeps every match, 1 non-negative profit, 2 negative profit, 3 buy side, and
 * any other value sell side.
 */
package app.trades.filter

import app.closeposition.state.OrderProfitModel
import app.profit.ProfitFilterFactory

internal class TradeFilterPredicate(
    private val factory: ProfitFilterFactory,
    private val symbol: String,
    private val mode: Int,
) : (OrderProfitModel) -> Boolean {
    override fun invoke(trade: OrderProfitModel): Boolean = when (mode) {
        0 -> ProfitFilterFactory.matchesInstrument(trade, symbol)
        // A profit of exactly 0.0 counts here, not under mode 2.
        1 -> ProfitFilterFactory.matchesInstrument(trade, symbol) && trade.profit >= 0.0
        2 -> ProfitFilterFactory.matchesInstrument(trade, symbol) && trade.profit < 0.0
        3 -> ProfitFilterFactory.matchesInstrument(trade, symbol) && trade.order.side().isBuy()
        else -> ProfitFilterFactory.matchesInstrument(trade, symbol) && trade.order.side().isSell()
    }
}
