package app.chart2

import account.repository.RepositoryOperations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.TradeMode
import app.market3.CryptoTradingCheck
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.google.android.recaptcha.internal.k7_2

/**
 * Resolves the trade mode and market state of trading instruments.
 * - instrumentProvider: Gives information about trading instruments.
 * - marketStateProvider: Gives the current state of the market.
 * - categoryFilter: Gives the categories whose instruments are close-only.
 * - nowDateFactory: Gives the current time.
 */
class OrderAvailability(
    val instrumentProvider: RepositoryOperations,
    val marketStateProvider: MarketStateProvider,
    val categoryFilter: CryptoTradingCheck,
    val nowDateFactory: NowDateFactory
) {
    /**
     * Gets the trade mode for the given trading instrument.
     *
     * @param instrument The trading instrument.
     * @return CloseOnly if the instrument's category is filtered, else the instrument's own trade mode.
     */
    suspend fun resolveTradeMode(instrument: Instrument): Enum<*> {
        // The close-only categories are read again on every call, so a change applies to the next
        // resolution.
        val categories = categoryFilter.closeOnlyCategories()
        // A close-only category overrides the instrument's own trade mode, whatever that mode is.
        return if (categories.contains(instrument.category)) {
            TradeMode.CloseOnly
        } else {
            instrument.tradeMode
        }
    }

    /**
     * Observes the market state for the given symbol.
     *
     * @param symbol The trading symbol to observe.
     * @return A flow of distinct market state updates.
     */
    fun observeMarket(symbol: String): Flow<*> {
        val flow = flow(k7_2(this, symbol, null))
        // Consecutive equal market states are collapsed, so collectors see only real changes for
        // this symbol.
        return flow.distinctUntilChanged()
    }
}
