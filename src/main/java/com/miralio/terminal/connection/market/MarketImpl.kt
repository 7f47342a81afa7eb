package com.miralio.terminal.connection.market

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.market.PriceBounds as QuotePriceBounds
import com.miralio.terminal.connection.annotation.IsTradingEnabled
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.account.AccountProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import org.apache.commons.math3.util.Precision

/**
 * Account totals of the terminal (balance, margin, profit, equity, free margin, margin level) and
 * the per-order and per-volume figures, in the account currency.
 */
@TerminalScope
class MarketImpl @Inject constructor(
    private val accountModel: AccountModel,
    private val quotesProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
    private val accountProvider: AccountProvider,
    private val orderProvider: OrderProvider,
    private val leverageProvider: LeverageProvider,
    private val calculator: Calculator,
    @IsTradingEnabled private val isTradingEnabled: Boolean,
) : Market {

    private val bigBalance = accountProvider
        .listen()
        .map { round(it.balance) }
        .replay(1)
        .autoConnect()

    /**
     * Orders are grouped by symbol, so that buys and sells of one symbol are netted as a hedge.
     */
    private val bigMargin = orderProvider
        .getOpenOrders()
        .map { it.groupBy(Order::symbol) }
        .switchMap { map ->
            if (map.isEmpty()) return@switchMap Observable.just(0.0)
            Observable.combineLatest(map.map { orderMarginHedge(it.value) }) { margins ->
                margins.sumOf { it as Double }
            }
        }
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Each order's profit is converted to the account currency, then its swap is added.
     */
    private val bigProfit = orderProvider
        .getOpenOrders()
        .switchMap { orders ->
            if (orders.isEmpty()) return@switchMap Observable.just(0.0)
            Observable.combineLatest(orders.map { order -> orderProfit(order).map { it + order.swap } }) { profits ->
                profits.sumOf { it as Double }
            }
        }
        .map { round(it) }
        .replay(1)
        .autoConnect()

    private val bigEquity = Observable
        .combineLatest(bigBalance, bigProfit, BiFunction<Double, Double, Double> { balance, profit -> balance + profit })
        .map { round(it) }
        .replay(1)
        .autoConnect()

    private val bigFreeMargin = Observable
        .combineLatest(bigEquity, bigMargin, BiFunction<Double, Double, Double> { equity, margin -> equity - margin })
        .map { round(it) }
        .replay(1)
        .autoConnect()

    /**
     * Not rounded. With no open orders the margin is 0.0, so the level is Infinity (NaN when the
     * equity is 0.0 too).
     */
    private val bigMarginLevel = Observable
        .combineLatest(bigEquity, bigMargin, BiFunction<Double, Double, Double> { equity, margin -> equity / margin * 100 })
        .replay(1)
        .autoConnect()

    override fun accountCurrency(): String = accountModel.currency

    override fun accountBalance(): Observable<Double> = bigBalance

    override fun accountEquity(): Observable<Double> = bigEquity

    override fun accountMargin(): Observable<Double> = bigMargin

    override fun accountProfit(): Observable<Double> = bigProfit

    override fun accountFreeMargin(): Observable<Double> = bigFreeMargin

    override fun marginLevel(): Observable<Double> = bigMarginLevel

    override fun orderMargin(order: Order): Observable<Double> {
        val margin = Observable.combineLatest(
            instrument(order.symbol),
            quotesProvider.online(order.symbol),
            BiFunction<Instrument, Quote, Double> { instrument, quote ->
                val leverage = leverageProvider.getLeverage(instrument, order.type).toLong()
                calculator.calculateMargin(instrument, order.volume, leverage, order.type, quote)
            }
        )
        return Observable.combineLatest(
            margin,
            getBaseConvertObservable(order.symbol),
            BiFunction<Double, Quote, Double> { value, convert -> convert.ask * value }
        )
    }

    override fun orderProfit(order: Order, volume: Double?): Observable<Double> {
        val profit = Observable.combineLatest(
            instrument(order.symbol),
            quotesProvider.online(order.symbol),
            BiFunction<Instrument, Quote, Double> { instrument, quote ->
                calculator.calcProfit(order, volume, instrument, quote)
            }
        )
        return Observable.combineLatest(
            profit,
            convertObservable(order.symbol),
            BiFunction<Double, Double, Double> { value, convert -> convert * value }
        )
    }

    override fun orderProfitWithOppositeOrder(order: Order, oppositeOrder: Order): Observable<Double> {
        return Observable.combineLatest(
            instrument(order.symbol).map { calculator.calcProfit(order, oppositeOrder, it) },
            convertObservable(order.symbol),
            BiFunction<Double, Double, Double> { value, convert -> convert * value }
        )
    }

    /**
     * The ask of the quote-currency-to-account-currency cross.
     */
    override fun convertObservable(symbol: String): Observable<Double> =
        getQuoteConvertObservable(symbol).map { it.ask }

    override fun priceToClosePosition(symbol: String, type: Order.Type): Observable<Double> =
        quotesProvider.online(symbol).map { it.getClosePrice(type) }

    override fun getBaseConvertObservable(symbol: String): Observable<Quote> = instrument(symbol)
        .switchMap { quotesProvider.cross(it.baseCurrency, accountModel.currency, getSuffix(symbol)) }

    override fun getQuoteConvertObservable(symbol: String): Observable<Quote> = instrument(symbol)
        .switchMap { quotesProvider.cross(it.quoteCurrency, accountModel.currency, getSuffix(symbol)) }

    /**
     * The margin of the given volume, in the base currency converted with the ask of the
     * base-to-account cross.
     */
    override fun volumeMargin(symbol: String, type: Order.Type, volumeObservable: Observable<Double>): Observable<Double> {
        val margin = Observable.combineLatest(
            instrument(symbol),
            quotesProvider.online(symbol),
            volumeObservable,
            Function3<Instrument, Quote, Double, Double> { instrument, quote, volume ->
                val leverage = leverageProvider.getLeverage(instrument, type).toLong()
                calculator.calculateMargin(instrument, volume, leverage, type, quote)
            }
        )
        return Observable.combineLatest(
            margin,
            getBaseConvertObservable(symbol),
            BiFunction<Double, Quote, Double> { value, convert -> convert.ask * value }
        )
    }

    /**
     * The offset from ask and bid is the larger of the stop level and the spread; a given price
     * replaces both ask and bid as the centre. Values are truncated to the instrument's digits.
     */
    override fun calculateBounds(instrument: Instrument, quote: Quote, price: Double?): QuotePriceBounds {
        val offset = max(instrument.stopLevelValue, quote.ask - quote.bid)
        return QuotePriceBounds(
            roundValue(instrument, (price ?: quote.ask) - offset),
            roundValue(instrument, (price ?: quote.ask) + offset),
            roundValue(instrument, (price ?: quote.bid) - offset),
            roundValue(instrument, (price ?: quote.bid) + offset)
        )
    }

    private fun roundValue(instrument: Instrument, value: Double): Double =
        Precision.round(value, instrument.digits, BigDecimal.ROUND_DOWN)

    private fun instrument(symbol: String): Observable<Instrument> =
        instrumentProvider.getInstrument(symbol).toObservable().share()

    /**
     * The last lowercase character of the symbol is its suffix: "EURUSDm" gives "m".
     */
    private fun getSuffix(symbol: String): String =
        symbol.lastOrNull { Character.isLowerCase(it) }?.toString() ?: ""

    /**
     * Margin of the hedged volume of one symbol plus the margin of the uncovered volume of the
     * larger side, converted to the account currency.
     */
    private fun orderMarginHedge(orders: List<Order>): Observable<Double> {
        val margin = Observable.combineLatest(
            accountProvider.listen(),
            instrument(orders.first().symbol),
            BiFunction<Account, Instrument, Double> { account, instrument -> hedgeMargin(orders, account, instrument) }
        )
        return Observable.combineLatest(
            margin,
            getBaseConvertObservable(orders.first().symbol),
            BiFunction<Double, Quote, Double> { value, convert -> convert.ask * value }
        )
    }

    private fun hedgeMargin(orders: List<Order>, account: Account, instrument: Instrument): Double = with(instrument) {
        val buyVolume = orders.filter { it.type.isBuyType }.sumOf { it.volume }
        val sellVolume = orders.filter { !it.type.isBuyType }.sumOf { it.volume }
        val diffVolume = buyVolume - sellVolume
        // Equal volumes pick the sell side; its uncovered volume is then 0.
        val hedgeIsBuy = diffVolume > 0
        val hedgeOrders = orders.filter { it.type.isBuyType == hedgeIsBuy }
        // Volume-weighted average open price of all orders and of the uncovered side.
        val averagePrice = orders.sumOf { it.price * it.volume } / orders.sumOf { it.volume }
        val openPrice = hedgeOrders.sumOf { it.price * it.volume } / hedgeOrders.sumOf { it.volume }
        val deltaVolume = abs(diffVolume)
        val hedgedVolume = max(buyVolume, sellVolume) - deltaVolume
        val dollarFlat = orders.sumOf { it.marginRate * it.volume } / orders.sumOf { it.volume }
        val initialMarginRate = hedgeOrders.sumOf { it.marginRate * it.volume } / hedgeOrders.sumOf { it.volume }
        val hedgedMarginRate = (initialMarginRateBuy + initialMarginRateSell) / 2
        val hedgeTypeMarginRate = if (hedgeIsBuy) initialMarginRateBuy else initialMarginRateSell
        val leverage = account.leverage.toDouble()
        when (calcMode) {
            CalcMode.Forex ->
                hedgedVolume * hedgedMargin / leverage * dollarFlat * hedgedMarginRate +
                    deltaVolume * contractSize / leverage * initialMarginRate * hedgeTypeMarginRate
            CalcMode.Cfd ->
                hedgedVolume * hedgedMargin * averagePrice * dollarFlat * hedgedMarginRate +
                    deltaVolume * contractSize * openPrice * initialMarginRate * hedgeTypeMarginRate
            CalcMode.CfdLeverage ->
                hedgedVolume * hedgedMargin * averagePrice / leverage * dollarFlat * hedgedMarginRate +
                    deltaVolume * contractSize * openPrice / leverage * initialMarginRate * hedgeTypeMarginRate
            CalcMode.ForexNoLeverage ->
                hedgedVolume * hedgedMargin * dollarFlat * hedgedMarginRate +
                    deltaVolume * contractSize * initialMarginRate * hedgeTypeMarginRate
            else -> error("Calc mode $calcMode does not supported yet")
        }
    }

    /**
     * Truncates to 2 decimals toward zero: 10.129 gives 10.12.
     */
    private fun round(value: Double): Double = Precision.round(value, 2, BigDecimal.ROUND_DOWN)
}
