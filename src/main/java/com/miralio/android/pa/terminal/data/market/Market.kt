/*
 * Derives live account figures (balance, margin of open orders, floating profit, equity, free
 * margin, margin level) as Rx streams from the account, order, instrument and quote providers, and
 * computes per-symbol margin and stop price bounds. The account streams form a chain: balance and
 * profit feed equity, and equity with margin feeds free margin and margin level. Each chained
 * stream connects on its first subscriber and replays its last value to later ones. Amounts are
 * computed in an instrument's quote or base currency, then multiplied by the ask of a cross quote
 * into the account currency. Money values are truncated to two decimals and prices to the
 * instrument's digits.
 */
package com.miralio.android.pa.terminal.data.market

import com.miralio.android.pa.terminal.data.account.Account
import com.miralio.android.pa.terminal.data.account.AccountProvider
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider
import com.miralio.android.pa.terminal.data.leverage.LeverageProvider
import com.miralio.android.pa.terminal.data.order.Order
import com.miralio.android.pa.terminal.data.order.OrderProvider
import com.miralio.android.pa.terminal.data.quote.Quote
import com.miralio.android.pa.terminal.data.quote.QuotesProvider
import com.miralio.terminal.connection.utils.DataConstants
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import org.apache.commons.math3.util.Precision
import unnamed.AccountModel
import unnamed.LifecycleLoggerFactory

class Market @Inject constructor(
    private val quotesProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
    private val accountProvider: AccountProvider,
    private val orderProvider: OrderProvider,
    private val accountModel: AccountModel,
    private val leverageProvider: LeverageProvider,
) {

    init {
        LifecycleLoggerFactory.register(this)
    }

    /**
     * replay(1).autoConnect() shares one upstream subscription that starts with the first
     * subscriber, hands the latest value to later subscribers and is never disconnected.
     */
    private val bigBalance = accountProvider
        .listen()
        .map { it.balance }
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Orders are grouped by symbol so buys and sells on one symbol are margined together.
     * switchMap drops the previous per-symbol streams whenever the order list changes. An error
     * from orderMarginHedge ends this stream through switchMap.
     */
    private val bigMargin = orderProvider
        .openOrders
        .map { it.groupBy(Order::symbol) }
        .switchMap { map ->
            if (map.isEmpty()) return@switchMap Observable.just(0.0)
            // combineLatest sums the latest margin of every symbol, so a total appears only after
            // each symbol has emitted at least once.
            Observable.combineLatest(
                map.map { orderMarginHedge(it.value) }
            ) {
                // The combiner receives an untyped array, so each element is cast back to
                // Double. The guard above keeps combineLatest from getting an empty source list.
                return@combineLatest (0.0 + it.iterator().asSequence().map { it as Double }.sum())
            }
        }
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Swap is added after the cross conversion, so it is not multiplied by the rate. For example,
     * profit 10 at rate 1.1 with swap -2 gives 9.0.
     */
    private val bigProfit = orderProvider
        .openOrders
        .switchMap { orders ->
            if (orders.isEmpty()) {
                // Emitting zero right away lets equity and free margin produce values while no
                // orders are open.
                return@switchMap Observable.just(0.0)
            }

            Observable.combineLatest(
                orders.map { order ->
                    orderProfit(order).map { it + order.swap }
                }
            ) {
                return@combineLatest (0.0 + it.iterator().asSequence().map { it as Double }.sum())
            }
        }
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Equity appears only once both balance and profit have emitted, for example 1000.0 + -35.5 =
     * 964.5.
     */
    private val bigEquity = Observable
        .combineLatest(bigBalance, bigProfit, BiFunction<Double, Double, Double> { balance, profit -> balance + profit })
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Equity 1000 with margin 250 gives free margin 750.
     */
    private val bigFreeMargin = Observable
        .combineLatest(bigEquity, bigMargin, BiFunction<Double, Double, Double> { equity, margin -> equity - margin })
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Left unrounded, as a percentage; equity 1000 over margin 250 gives 400.0.
     */
    private val bigMarginLevel = Observable
        .combineLatest(bigEquity, bigMargin, BiFunction<Double, Double, Double> { equity, margin -> equity / margin * 100 })
        .replay(1)
        .autoConnect()

    /**
     * ROUND_DOWN truncates toward zero: with 5 digits, 1.234567 becomes 1.23456.
     */
    private fun roundValue(instrument: Instrument, value: Double): Double =
        Precision.round(value, instrument.digits, BigDecimal.ROUND_DOWN)

    fun accountCurrency(): String = accountModel.currency()

    fun accountBalance(): Observable<Double> = bigBalance

    fun marginLevel(): Observable<Double> = bigMarginLevel

    fun accountMargin(): Observable<Double> = bigMargin

    fun accountEquity(): Observable<Double> = bigEquity

    fun accountProfit(): Observable<Double> = bigProfit

    fun accountFreeMargin(): Observable<Double> = bigFreeMargin

    /**
     * Recomputes whenever the account, instrument, live quote or requested volume emits, and
     * converts the result with the base currency cross ask. The buy initial margin rate is used
     * for every mode.
     */
    fun volumeMargin(symbol: String, volumeObservable: Observable<Double>): Observable<Double> {
        val marginObservable: Observable<Double> = Observable.combineLatest(
            accountProvider.listen(),
            instrumentProvider.getInstrument(symbol).share(),
            quotesProvider.online(symbol),
            volumeObservable,
            Function4<Account, Instrument, Quote, Double, Double> { account, instrument, quote, volume ->
                // Margin per calc mode, converted below with the base currency cross rate
                with(instrument) {
                    // Leverage comes from the provider per symbol, whereas orderMarginHedge uses
                    // the account's leverage.
                    val leverage = leverageProvider.getLeverage(symbol)
                    val min = initialMarginRateBuy
                    when (calcMode) {
                        // Volume 0.1, contract size 100000, leverage 100 and rate 1 give 100.0
                        // before conversion.
                        DataConstants.CALCULATION_MODE_FOREX -> volume * contractSize / leverage * min
                        // Priced at the bid: 2 lots × contract size 1 × bid 50 × rate 1 give
                        // 100.0.
                        DataConstants.CALCULATION_MODE_CFD -> volume * contractSize * quote.bid * min
                        DataConstants.CALCULATION_MODE_CFD_LEVERAGE -> volume * contractSize * quote.bid / leverage * min
                        DataConstants.CALCULATION_MODE_FOREX_NO_LEVERAGE -> volume * contractSize * min
                        else -> throw IllegalStateException("Calc mode $calcMode does not supported yet")
                    }
                }
            }
        )
        val baseConvertObservable: Observable<Quote> = instrumentProvider.getInstrument(symbol)
            .share()
            .flatMap { quotesProvider.cross(it.baseCurrency, accountModel.currency(), getSuffix(symbol)) }
        // Nothing is emitted until both the margin and the cross quote have a value; 100.0 × ask
        // 1.25 gives 125.0.
        return Observable.combineLatest(
            marginObservable,
            baseConvertObservable,
            BiFunction<Double, Quote, Double> { margin, convert -> convert.ask * margin }
        )
    }

    /**
     * The last lowercase character in the symbol is the suffix for the cross lookup, so "EURUSDm"
     * yields "m"; a symbol with no lowercase character yields an empty suffix.
     */
    private fun getSuffix(symbol: String): String =
        symbol.lastOrNull { Character.isLowerCase(it) }?.toString() ?: ""

    /**
     * Resolves the instrument first, then delegates to the quote-driven overload.
     */
    private fun calculateBounds(symbol: String, price: Double? = null): Observable<PriceBounds> {
        return instrumentProvider.getInstrument(symbol)
            .flatMap { calculateBounds(it, price) }
    }

    /**
     * The comparer passes a quote on only when ask or bid changed, so updates to other quote
     * fields are skipped.
     */
    fun calculateBounds(instrument: Instrument, price: Double? = null): Observable<PriceBounds> {
        return quotesProvider.online(instrument.symbol)
            .distinctUntilChanged { t1, t2 -> t1.ask == t2.ask && t1.bid == t2.bid }
            .map { calculateBounds(instrument, it, price) }
    }

    /**
     * The band's half-width is the larger of the stop level and the spread. A given price replaces
     * both ask and bid. Ask 1.10020, bid 1.10000, stop level 0.00050 and 5 digits give 1.09970,
     * 1.10070, 1.09950 and 1.10050, passed in that order.
     */
    fun calculateBounds(instrument: Instrument, quote: Quote, price: Double? = null): PriceBounds {
        val diff = quote.ask - quote.bid
        val maxStopDiff = max(instrument.stopLevelValue, diff)
        return PriceBounds(
            roundValue(instrument, (price ?: quote.ask) - maxStopDiff),
            roundValue(instrument, (price ?: quote.ask) + maxStopDiff),
            roundValue(instrument, (price ?: quote.bid) - maxStopDiff),
            roundValue(instrument, (price ?: quote.bid) + maxStopDiff)
        )
    }

    /**
     * Profit from Calculator.calcProfit is taken in the quote currency, then scaled by the cross
     * ask into the account currency.
     */
    private fun orderProfit(order: Order): Observable<Double> {
        val calcProfit: Observable<Double> = Observable.combineLatest(
            instrumentProvider.getInstrument(order.symbol).share(),
            quotesProvider.online(order.symbol),
            BiFunction<Instrument, Quote, Double> { instrument, quote ->
                Calculator.calcProfit(order, instrument, quote)
            }
        )

        return Observable.combineLatest(
            calcProfit,
            convertObservable(order.symbol),
            BiFunction<Double, Double, Double> { profit, convert -> convert * profit }
        )
    }

    private fun getQuoteConvertObservable(symbol: String): Observable<Quote> = instrumentProvider
        .getInstrument(symbol)
        .share()
        .flatMap { quotesProvider.cross(it.quoteCurrency, accountModel.currency(), getSuffix(symbol)) }

    private fun getBaseConvertObservable(symbol: String): Observable<Quote> = instrumentProvider
        .getInstrument(symbol)
        .share()
        .flatMap { quotesProvider.cross(it.baseCurrency, accountModel.currency(), getSuffix(symbol)) }

    /**
     * Emits on every quote, with the price chosen by getClosePrice for the order type.
     */
    fun priceToClosePosition(symbol: String, type: Order.Type): Observable<Double> {
        return quotesProvider.online(symbol).map { it.getClosePrice(type) }
    }

    /**
     * Yields just the ask of the quote-currency-to-account-currency cross, used as a multiplier.
     */
    private fun convertObservable(symbol: String): Observable<Double> {
        return instrumentProvider.getInstrument(symbol)
            .share()
            .flatMap { quotesProvider.cross(it.quoteCurrency, accountModel.currency(), getSuffix(symbol)) }
            .map { it.ask }
    }

    /**
     * Margin for one symbol's orders: the matched buy/sell volume uses the hedged terms and the
     * uncovered excess uses the larger side's terms. Empty input gives 0.0. Mixed symbols or types
     * other than BUY and SELL give an error stream instead.
     */
    private fun orderMarginHedge(orders: List<Order>): Observable<Double> {
        if (orders.isEmpty()) {
            return Observable.just(0.0)
        }

        if (orders.any { it.type != Order.Type.BUY && it.type != Order.Type.SELL }) {
            return Observable.error(IllegalArgumentException("You must provide only BUY or SELL orders"))
        }

        if (orders.map { it.symbol }.distinct().count() > 1) {
            return Observable.error(IllegalArgumentException("You must provide only orders with the same symbol"))
        }

        // Margin of the hedged volume plus margin of the uncovered volume on the larger side
        val margin: Observable<Double> = Observable.combineLatest(
            accountProvider.listen(),
            instrumentProvider.getInstrument(orders.first().symbol).share(),
            BiFunction<Account, Instrument, Double> { account, instrument ->
                val sumBuyVolume = orders.filter { it.type == Order.Type.BUY }.sumOf { it.volume }
                val sumSellVolume = orders.filter { it.type == Order.Type.SELL }.sumOf { it.volume }
                // With buys 3 and sells 1, diff is 2, the hedge side is BUY, deltaVolume is 2 and
                // tmpm is 3 - 2 = 1, the matched volume.
                val diffVolume = sumBuyVolume - sumSellVolume
                // A diff of zero, meaning fully matched, selects SELL.
                val hedgeType = if (diffVolume > 0) Order.Type.BUY else Order.Type.SELL

                with(instrument) {
                    // Volume-weighted average open price of all orders: 1 lot at 10 and 3 at 14
                    // give (10 + 42) / 4 = 13.
                    val previousMarginHedge = (orders.sumOf { it.price * it.volume } / orders.sumOf { it.volume })
                    val filterHedgeType = orders.filter { it.type == hedgeType }
                    val openPrice =
                        (filterHedgeType.sumOf { it.price * it.volume } / filterHedgeType.sumOf { it.volume })
                    val deltaVolume = abs(diffVolume)
                    val tmpm = max(sumBuyVolume, sumSellVolume) - deltaVolume

                    // Volume-weighted order margin rate over all orders; initialMarginRate below
                    // takes the same average over the larger side only.
                    val dollarFlat = orders.sumOf { it.marginRate * it.volume } / orders.sumOf { it.volume }
                    val initialMarginRate =
                        (filterHedgeType.sumOf { it.marginRate * it.volume } / filterHedgeType.sumOf { it.volume })
                    // Average of the instrument's buy and sell initial rates, applied to the
                    // matched volume.
                    val hedgedMarginRate = (initialMarginRateBuy + initialMarginRateSell) / 2
                    val hedgeTypeMarginRate =
                        if (hedgeType == Order.Type.BUY) initialMarginRateBuy else initialMarginRateSell
                    val leverage = account.leverage.toDouble()
                    when (calcMode) {
                        // The matched term uses the instrument's hedgedMargin where the uncovered
                        // term uses contractSize.
                        DataConstants.CALCULATION_MODE_FOREX -> {
                            tmpm * hedgedMargin / leverage * dollarFlat * hedgedMarginRate + 0 +
                                deltaVolume * contractSize / leverage * initialMarginRate * hedgeTypeMarginRate
                        }
                        DataConstants.CALCULATION_MODE_CFD -> {
                            tmpm * hedgedMargin * previousMarginHedge * dollarFlat * hedgedMarginRate + 0 +
                                deltaVolume * contractSize * openPrice * initialMarginRate * hedgeTypeMarginRate
                        }
                        DataConstants.CALCULATION_MODE_CFD_LEVERAGE -> {
                            tmpm * hedgedMargin * previousMarginHedge / leverage * dollarFlat * hedgedMarginRate + 0 +
                                deltaVolume * contractSize * openPrice / leverage * initialMarginRate * hedgeTypeMarginRate
                        }
                        DataConstants.CALCULATION_MODE_FOREX_NO_LEVERAGE -> {
                            tmpm * hedgedMargin * dollarFlat * hedgedMarginRate + 0 +
                                deltaVolume * contractSize * initialMarginRate * hedgeTypeMarginRate
                        }
                        else -> throw IllegalStateException("Calc mode $calcMode does not supported yet")
                    }
                }
            }
        )
        // Converts with the base currency cross ask, as volumeMargin does.
        return Observable.combineLatest(
            margin,
            getBaseConvertObservable(orders.first().symbol),
            BiFunction<Double, Quote, Double> { value, convert -> convert.ask * value }
        )
    }

    /**
     * Truncates to two decimals toward zero: 12.349 becomes 12.34 and -12.349 becomes -12.34.
     */
    fun round(value: Double): Double = Precision.round(value, 2, BigDecimal.ROUND_DOWN)
}
