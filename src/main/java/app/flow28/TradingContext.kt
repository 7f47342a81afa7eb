/*
 * Bundles the account, quote, instrument, order and leverage sources with a coroutine scope and
 * derives account-level flows from them: equity, balance, margin, pending, profit, free margin and
 * margin level. Pending, profit and free margin become state flows in the scope, seeded from the
 * current account so they hold a value before upstream emits. Per-order flows join the symbol
 * flow, a quote subscription and the account flow for that symbol. Rounding to cents, used by
 * RoundingCollector, also lives here.
 */
package app.flow28

import builders.FlowFactory
import combiners.PairLambda
import app.connection.AccountHolder
import calendar.datasource.DataSourceHolder
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import app.symbol.PaymentService
import mapping.ContextMappedFlow
import merging.CombinedFlow
import app.orders3.RemoteApi
import pairs.OrderPairLambda
import pricing.OrderLambda
import app.coroutine3.FeedSource
import account.repository.RepositoryOperations
import streams.SymbolFlow
import symbols.SymbolLambda
import wrappers.WrappedFlow
import java.math.BigDecimal
import java.math.RoundingMode

class TradingContext(

        /**
         * Links
         */
        val mutableAccount: AccountHolder,
        val quotesProvider: FeedSource,
        val instrumentProvider: RepositoryOperations,
        val accountProvider: DataSourceHolder,
        val orderProvider: RemoteApi,
        val leverageProvider: PaymentService,
        val calculator: ProfitCalculator,

        val scope: CoroutineScope
) {

    /**
     * Common data
     */
    val equityFlow = ContextMappedFlow(WrappedFlow(accountProvider.dataSource.observe(), 18), this, 22)

    /**
     * transformLatest cancels the running transform whenever a newer value arrives, so only the
     * latest upstream value reaches the output.
     */
    val balanceFlow = accountProvider.dataSource.observe().transformLatest(ContextLambda(null, this, 1))

    val marginFlow = mutableAccount.account.asStateFlow().transformLatest(ContextLambda(null, this, 2))

    /**
     * The seed comes from currentAccount() once, when the context is constructed.
     */
    val pendingFlow = ContextFlow(orderProvider.pendingOrders().transformLatest(ContextLambda(null, this, 3)), this, 1)
            .stateIn(scope, SharingStarted.b, mutableAccount.currentAccount().pending)

    val profitFlow = mutableAccount.account.asStateFlow().transformLatest(ContextLambda(null, this, 4))
            .stateIn(scope, SharingStarted.b, mutableAccount.currentAccount().profit)

    /**
     * profitFlow and balanceFlow must be declared above this line, because properties initialize
     * in declaration order and would still be unset here otherwise.
     */
    val freeMarginFlow = ContextMappedFlow(CombinedFlow(profitFlow, balanceFlow, PairLambda(3, null, 5), 7), this, 23)
            .stateIn(scope, SharingStarted.b, mutableAccount.currentAccount().freeMargin)

    /**
     * Built from the same pair as freeMarginFlow but left as a cold flow without stateIn.
     */
    val marginLevelFlow = CombinedFlow(profitFlow, balanceFlow, PairLambda(3, null, 6), 7)

    /**
     * Flow operations
     */

    // last lower-case letter of the value, or an empty string if there is none
    fun lastLowerCaseLetter(value: String): String {
        // For "xYz1" this returns "z", since digits and upper-case letters are skipped while
        // scanning from the end.
        return value.lastOrNull { it.isLowerCase() }?.toString() ?: ""
    }

    // falls back to the unrounded value if rounding fails
    fun roundToCents(value: Double): Double {
        // BigDecimal.valueOf throws for NaN and infinities, so those values come back unrounded.
        return runCatching {
            // HALF_EVEN rounds ties to the even digit: 2.345 becomes 2.34 and 2.355 becomes 2.36.
            BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_EVEN).toDouble()
        }.getOrNull() ?: value
    }

    /**
     * Each call builds a new flow, so orderFlow gets two separate instances for the same symbol.
     */
    fun symbolFlow(symbol: String): SymbolFlow {
        val source = FlowFactory.create(SymbolLambda(this, symbol, null, 19))
        return SymbolFlow(source, 7)
    }

    fun accountFlow(symbol: String) =
            mutableAccount.account.asStateFlow().transformLatest(SymbolContextLambda(null, this, symbol, 1))

    fun orderFlow(order: Order, value: Double?): OrderResultFlow {
        val quoteStream = symbolFlow(order.symbol)
        val symbol = order.symbol
        val quotes = quotesProvider.subscribe(symbol, 200L)
        val combined = CombinedFlow(quoteStream, quotes, OrderLambda(this, order, value, null), 7)
        // combine emits only after all three sources have emitted once, then again on each new
        // value from any of them.
        val result = combine(symbolFlow(symbol), combined, accountFlow(symbol), OrderContextLambda(this, order, null))
        return OrderResultFlow(result, this, 1)
    }

    fun oppositeOrderFlow(order: Order, oppositeOrder: Order) = run {
        // Throws IllegalStateException before building any flow when the symbols differ, since
        // only the first order's symbol is observed.
        check(order.symbol == oppositeOrder.symbol)
        symbolFlow(order.symbol).transformLatest(OrderPairLambda(null, this, order, oppositeOrder, 22))
    }
}
