/*
 * Turns the stop-loss and take-profit levels being edited for the selected instrument into streams
 * of chart state, each holding a profit, a validity flag and the account currency. Each stream
 * watches the instrument context and, for each instrument, combines the live quote, the edited
 * level, volume, order type, order price, selected order and a conversion rate. Profit comes from
 * the injected Calculator scaled by that rate, and validity from a BoundsCalculator built for the
 * instrument and order type. The shared contexts are read both as streams and, in
 * hasChangedLevels, as current values. Missing inputs, or an order whose isEditable is false,
 * yield an empty Optional.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.ValueContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.market.isValid
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.data.market.BoundsCalculator
import com.miralio.terminal.presentation.chart.model.PriceLevelState
import com.miralio.terminal.presentation.chart.model.TpslProfitState
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.terminal.presentation.context.OrderTypeContext
import com.miralio.terminal.presentation.context.PendingContext
import com.miralio.terminal.presentation.context.StopLossContext
import com.miralio.terminal.presentation.context.TakeProfitContext
import com.miralio.terminal.presentation.context.VolumeContext

import io.reactivex.Observable

import javax.inject.Inject

class ChartTpslProfitCalculator @Inject constructor(
    private val account: AccountModel,
    private val market: Market,
    private val quotesProvider: QuotesProvider,
    private val instrumentContext: InstrumentContext,
    private val orderTypeContext: OrderTypeContext,
    private val volumeContext: VolumeContext,
    private val pendingContext: PendingContext,
    private val stopLossContext: StopLossContext,
    private val takeProfitContext: TakeProfitContext,
    private val orderContext: OrderContext,
    private val calculator: Calculator
) {

    // An existing order whose levels are unchanged is always valid; otherwise the bounds decide.
    val stopLoss: Observable<Optional<TpslProfitState>>
        get() = observeTpslProfit(stopLossContext) { boundsCalculator, price, sl, quote ->
            orderContext.value?.run { !hasChangedLevels(this) } == true
                || boundsCalculator.getStopLossBound(price, quote).isValid(sl)
        }

    /**
     * Same pipeline as stopLoss, but the level comes from takeProfitContext and is checked against
     * the take-profit bound instead.
     */
    val takeProfit: Observable<Optional<TpslProfitState>>
        get() = observeTpslProfit(takeProfitContext) { boundsCalculator, price, tp, quote ->
            orderContext.value?.run { !hasChangedLevels(this) } == true
                || boundsCalculator.getTakeProfitBound(
                    price,
                    quote
                ).isValid(tp)
        }

    /**
     * The validator gets the bounds calculator, the order price, the edited level and the latest
     * quote, and returns the flag stored in PriceLevelState.
     */
    private fun observeTpslProfit(
        context: ValueContext<Optional<Double>>,
        validator: (
            boundsCalculator: BoundsCalculator,
            orderPrice: Double,
            tpsl: Double,
            quote: Quote
        ) -> Boolean
    ): Observable<Optional<TpslProfitState>> {
        // switchMap drops the previous instrument's combination when a new instrument arrives; an
        // empty instrument gives one empty state.
        return instrumentContext.listener()
            .switchMap { instrument ->
                val instr = instrument.orNull ?: return@switchMap Observable.just(Optional.empty())
                // combineLatest waits until all seven sources have emitted once, then recomputes
                // on every change of any of them.
                Observable.combineLatest(
                    quotesProvider.online(instr.symbol),
                    context.listener(),
                    volumeContext.listener(),
                    orderTypeContext.listener(),
                    observeOrderPrice(instr),
                    orderContext.listener(),
                    market.convertObservable(instr.symbol)
                ) { quote, tpsl, volumeOptional, orderType, openPrice, order, convert ->
                    calculateProfit(
                        openPrice = openPrice.orNull,
                        closePrice = tpsl.orNull,
                        volume = volumeOptional.orNull,
                        orderType = orderType.orNull,
                        order = order.orNull,
                        instrument = instr,
                        convert = convert
                    )
                        .takeIf { it != null && (order.orNull?.isEditable ?: true) }
                        ?.let { profit ->
                            val type = order.orNull?.type
                                ?: orderType.orNull
                            // For an order whose isRegular is true, its stored open price wins;
                            // otherwise the observed price is used, which is the pending price or
                            // the live ask or bid.
                            val orderPrice = order.orNull
                                ?.takeIf { it.isRegular }
                                ?.openPrice
                                ?: openPrice.orNull
                            // Safe to unwrap here: calculateProfit returns null when the level is
                            // missing, so a non-null profit implies a present level.
                            val tpslValue = tpsl.get()
                            // The type is non-null here: with no order, calculateProfit already
                            // returned null unless the order type was set; with an order, its own
                            // type is used.
                            val boundsCalculator =
                                BoundsCalculator(
                                    instr,
                                    type!!
                                )
                            // With no order or a pending one, calculateProfit already required a
                            // non-null open price, which is the same observed price used as the
                            // fallback here.
                            val valid = validator(
                                boundsCalculator,
                                orderPrice!!,
                                tpslValue,
                                quote
                            )
                            val trimmedProfit = profit
                            val priceLevelState = PriceLevelState(
                                tpslValue,
                                valid
                            )
                            // The profit is already converted by the rate in calculateProfit, so
                            // it is labelled with the account currency.
                            val currencyCode = account.currency
                            Optional.of(
                                TpslProfitState(
                                    profit = trimmedProfit,
                                    state = priceLevelState,
                                    currency = currencyCode
                                )
                            )
                        }
                        ?: Optional.empty()
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Returns null when any input needed for the chosen case is missing, which the caller maps to
     * an empty state.
     */
    private fun calculateProfit(
        openPrice: Double?,
        closePrice: Double?,
        volume: Double?,
        orderType: Order.Type?,
        order: Order?,
        instrument: Instrument,
        convert: Double
    ): Double? {
        if (closePrice == null) return null

        val profit = when {
            // New order from the form: needs the observed price, a chosen type and a volume.
            order == null -> {
                if (openPrice == null) return null
                orderType ?: return null
                volume ?: return null
                calculator.calcProfit(orderType, openPrice, closePrice, volume, instrument)
            }
            // Pending order: the price comes from the edited pending level, but the type and
            // volume stay the order's own.
            order.isPending -> {
                if (openPrice == null) return null
                calculator.calcProfit(order.type, openPrice, closePrice, order.volume, instrument)
            }
            else ->
                calculator.calcProfit(
                    order.type,
                    order.openPrice,
                    closePrice,
                    order.volume,
                    instrument
                )
        }

        // For example, a raw profit of 12.5 with a rate of 0.9 gives 11.25.
        return profit * convert
    }

    // True when the edited pending price, stop loss or take profit differs from the order's own values.
    private fun hasChangedLevels(order: Order): Boolean =
        (pendingContext.hasValue() && pendingContext.value != order.price)
            || order.sl
            .takeIf { it != 0.0 }
            .let { it != stopLossContext.value }
            || order.tp.takeIf { it != 0.0 }.let { it != takeProfitContext.value }

    /**
     * Yields the price a position would open at, as the current order or form type dictates; with
     * no type it yields a single empty value.
     */
    private fun observeOrderPrice(instrument: Instrument): Observable<Optional<Double>> {
        return Observable.combineLatest(
            orderContext.listener(),
            orderTypeContext.listener()
        ) { orderOptional, orderTypeOptional ->
            val orderType = (orderOptional.orNull?.type
                ?: orderTypeOptional.orNull)
                ?: return@combineLatest Observable.just(Optional.empty<Double>())
            // Pending types follow the edited pending price.
            if (orderType.isPending) {
                pendingContext.listener()
            } else {
                // Market types use the live ask for buy types and the bid otherwise; the outer
                // switchMap drops this stream when the order or type changes.
                quotesProvider.online(instrument.symbol)
                    .map { it.run { if (orderType.isBuyType) ask else bid } }
                    .map { Optional.of(it) }
            }
        }.switchMap { it }
    }
}
