/*
 * Computes, as reactive streams, the projected profit in account currency and the price-level
 * validity for the stop loss and for the take profit of an order being created or edited. Each
 * stream follows the selected instrument. For that instrument it combines the live quote, the
 * edited level, volume, order type, an open price, the current order and a conversion factor into
 * one TpslProfitState. Profit comes from the market Calculator multiplied by the conversion
 * factor, and validity comes from BoundsCalculator through a per-level check.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.ValueContext
import com.miralio.features.terminal.impl.domain.calculator.BoundsCalculator
import com.miralio.features.terminal.impl.domain.models.PriceLevelState
import com.miralio.features.terminal.impl.domain.models.TpslProfitState
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.market.Calculator
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider

import io.reactivex.Observable

import javax.inject.Inject

internal class ChartTpslProfitCalculator @Inject constructor(
    private val accountModel: AccountModel,
    private val market: Market,
    private val quotesProvider: QuotesProvider,
    private val instrumentContext: InstrumentContext,
    private val orderTypeContext: OrderTypeContext,
    private val volumeContext: VolumeContext,
    private val pendingContext: PendingContext,
    private val stopLossContext: StopLossContext,
    private val takeProfitContext: TakeProfitContext,
    private val orderContext: OrderContext,
    private val calculator: Calculator,
) {
    /**
     * Each read builds a new observable chain. When an existing order's open price, stop loss and
     * take profit all match the contexts, the level counts as valid without any bound test, so an
     * untouched order is not flagged.
     */
    val stopLoss: Observable<Optional<TpslProfitState>>
        get() = observeTpslProfit(stopLossContext) { bounds, openPrice, sl, quote ->
            val order = orderContext.value
            if (order != null && !isTpslChanged(order)) {
                return@observeTpslProfit true
            }
            // Otherwise the stop loss must fall inside the bound derived from the open price and
            // the current quote.
            return@observeTpslProfit bounds.getStopLossBound(openPrice, quote).isValid(sl)
        }

    val takeProfit: Observable<Optional<TpslProfitState>>
        get() = observeTpslProfit(takeProfitContext) { bounds, openPrice, tp, quote ->
            val order = orderContext.value
            if (order != null && !isTpslChanged(order)) {
                return@observeTpslProfit true
            }
            // Same rule as the stop loss, but checked against the take profit bound.
            return@observeTpslProfit bounds.getTakeProfitBound(openPrice, quote).isValid(tp)
        }

    /**
     * An existing order's type takes precedence over the selected type, and with neither a single
     * empty value is emitted. combineLatest yields an inner observable and switchMap subscribes
     * only to the newest one, so a change of order or type drops the previous price source.
     */
    private fun observeOrderPrice(instrument: Instrument): Observable<Optional<Double>> {
        return Observable.combineLatest(
            orderContext.listener(),
            orderTypeContext.listener(),
        ) { order, orderType ->
            val type = order.orNull?.type ?: orderType.orNull
                ?: return@combineLatest Observable.just(Optional.empty())
            when (type.isPending) {
                true -> pendingContext.listener()
                // Buy types open at the ask and sell types at the bid: with bid 1.1000 and ask
                // 1.1002, a buy gets 1.1002.
                false -> quotesProvider.online(instrument.symbol)
                    .map { quote ->
                        Optional.of(if (type.isBuyType) quote.ask else quote.bid)
                    }
            }
        }.switchMap { it }
    }

    /**
     * @param orderContext Provides the stop loss or take profit price to evaluate.
     */
    private fun observeTpslProfit(
        orderContext: ValueContext<Double>,
        boundCheck: (
            bounds: BoundsCalculator,
            openPrice: Double,
            value: Double,
            quote: Quote,
        ) -> Boolean,
    ): Observable<Optional<TpslProfitState>> {
        // The parameter orderContext shadows the field, so this.orderContext below is the order
        // itself. switchMap drops streams for a previous instrument, and no instrument yields one
        // empty value.
        return instrumentContext
            .listener()
            .switchMap { instrumentOptional ->
                val instrument = instrumentOptional.orNull
                    ?: return@switchMap Observable.just(Optional.empty())

                // Nothing is emitted until each of the seven sources has emitted at least once.
                Observable.combineLatest(
                    quotesProvider.online(instrument.symbol),
                    orderContext.listener(),
                    volumeContext.listener(),
                    orderTypeContext.listener(),
                    observeOrderPrice(instrument),
                    this.orderContext.listener(),
                    market.convertObservable(instrument.symbol),
                ) { quote, tpsl, volume, orderType, openPrice, order, convert ->
                    val profit = calculateProfit(
                        openPrice = openPrice.orNull,
                        closePrice = tpsl.orNull,
                        volume = volume.orNull,
                        orderType = orderType.orNull,
                        order = order.orNull,
                        instrument = instrument,
                        convert = convert,
                    ) ?: return@combineLatest Optional.empty()

                    // A non-editable existing order yields empty even when a profit was computed.
                    if (order.orNull?.isEditable == false) {
                        return@combineLatest Optional.empty()
                    }

                    val type = order.orNull?.type ?: orderType.orNull
                    // Only a regular order's own open price is used; otherwise the observed price
                    val orderOpenPrice = order.orNull?.takeIf { it.isRegular }?.openPrice ?: openPrice.orNull

                    // A non-null profit requires a non-null close price, so the level is present
                    // here.
                    val value = tpsl.get()
                    // A non-null profit also means either an order or a selected type was present,
                    // so type is set at this point.
                    val calculator = BoundsCalculator(instrument, type!!)

                    val state = TpslProfitState(
                        profit = profit,
                        level = PriceLevelState(
                            price = value,
                            valid = boundCheck(
                                calculator,
                                orderOpenPrice!!,
                                value,
                                quote,
                            ),
                        ),
                        currency = accountModel.currency,
                    )
                    Optional.of(state)
                }
            }
            .distinctUntilChanged()
    }

    // A zero stop loss or take profit on the order means none is set
    private fun isTpslChanged(order: Order): Boolean {
        // The open price counts as changed only once a pending price has been set and it differs
        // from the order's price.
        val isOpenPriceChanged = pendingContext.hasValue() &&
            pendingContext.value != order.price
        // For example, an order stop loss of 0.0 becomes null and matches an empty context, while
        // 1.20 against a context value of 1.25 counts as changed.
        val isStopLossChanged = order.sl.takeIf { it != 0.0 } != stopLossContext.value
        val isTakeProfitChanged = order.tp.takeIf { it != 0.0 } != takeProfitContext.value
        return isOpenPriceChanged || isStopLossChanged || isTakeProfitChanged
    }

    private fun calculateProfit(
        openPrice: Double?,
        closePrice: Double?,
        volume: Double?,
        orderType: Order.Type?,
        order: Order?,
        instrument: Instrument,
        convert: Double,
    ): Double? {
        // With no stop loss or take profit level there is nothing to price.
        if (closePrice == null) return null

        return if (order == null) {
            // Without an existing order, the observed open price, the selected type and the volume
            // are all required.
            if (openPrice == null) return null
            orderType ?: return null
            volume ?: return null
            val profit = calculator.calcProfit(
                type = orderType,
                open = openPrice,
                close = closePrice,
                volume = volume,
                instrument
            )
            profit * convert
        } else {
            // A pending existing order uses the observed open price, which is the pending price
            // for pending types, together with the order's own volume.
            if (order.isPending) {
                if (openPrice == null) return null
                val profit = calculator.calcProfit(
                    type = order.type,
                    open = openPrice,
                    close = closePrice,
                    volume = order.volume,
                    instrument
                )
                profit * convert
            } else {
                // Any other existing order uses its stored open price, and the observed price is
                // ignored.
                val profit = calculator.calcProfit(
                    type = order.type,
                    open = order.openPrice,
                    close = closePrice,
                    volume = order.volume,
                    instrument
                )
                // For example, a raw profit of 50 with a conversion factor of 0.9 gives 45 in
                // account currency.
                profit * convert
            }
        }
    }
}
