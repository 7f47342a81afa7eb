/*
 * Closes a trading position, fully or partly and optionally against an opposite order, then
 * suspends until the close is confirmed. It first loads the instrument and leverage, which feed
 * the event logging. It then logs the click and request events and sends the close request.
 * Meanwhile it watches the provider's full-close and partial-close streams for the matching
 * tickets. The first moment all of these have produced a value becomes the result, and success or
 * failure is logged before returning.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseClicked
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseFailed
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseRequested
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.jalnetra.core.api.logTradingEvent
import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

class ClosePositionImpl @Inject constructor(
    private val provider: OrderProvider,
    private val account: AccountModel,
    private val connectionState: ConnectionStateContext,
    private val instrumentProvider: InstrumentProvider,
    private val leverageProvider: LeverageProvider
) : ClosePosition {

    /**
     * Suspends on the Rx chain below, so it returns only after both tickets are seen closed and
     * the request completes, or throws whatever error ends the chain.
     */
    override suspend fun invoke(attrs: ClosePosition.Attrs): ClosePosition.Result {

        val listenClose = Observable.merge(provider.positionCloseListener(), provider.positionPartlyCloseListener())
        // Lowercase "true" when closing less than the full volume, e.g. 0.5 of a 1.0 lot; an equal
        // or larger closingVolume gives "false".
        val partly = (attrs.closingVolume < attrs.order.volume).toString().lowercase()

        val instrument = instrumentProvider.getInstrument(attrs.order.symbol).awaitSingle()
        val leverage = leverageProvider.getLeverage(instrument, attrs.order.type)
        val isHighMarginRequirements = leverageProvider.hasHighMarginRequirements(attrs.order.symbol)

        logTradingEvent(OrderCloseClicked(account, attrs.order, attrs.oppositeOrder, instrument.digits, attrs.closingVolume, attrs.price, attrs.deviation))
        logTradingEvent(OrderCloseRequested(account, attrs.order, attrs.oppositeOrder, instrument.digits, attrs.closingVolume, attrs.price, attrs.deviation, isHighMarginRequirements, leverage))

        val listenOrderClose = listenClose.filter { it.ticket == attrs.order.ticket }
        val listenOppositeOrderClose: Observable<Optional<Order>> =
            if (attrs.oppositeOrder == null) {
                // With no opposite order, an immediate empty value keeps combineLatest from
                // waiting on a close that will never arrive.
                Observable.just(Optional.empty())
            } else {
                listenClose.filter { it.ticket == attrs.oppositeOrder!!.ticket }.map { Optional.of(it) }
            }

        // The close_by entry carries the opposite ticket, or 0 when there is none, and partial and
        // hmr are sent as string flags.
        val closeOrderRequest = provider.closePosition(
            attrs.order,
            attrs.price,
            attrs.closingVolume,
            attrs.oppositeOrder?.ticket,
            attrs.deviation,
            attrs.context + ("partial" to partly) + ("hmr" to leverageProvider.hasHighMarginRequirements(attrs.order.symbol).toString()) + ("close_by" to (attrs.oppositeOrder?.ticket
                ?: 0L).toString()),
        ).andThen(Observable.just(Unit))

        // combineLatest emits only after every source has emitted once, and firstOrError takes
        // that first combination. The Completable request yields its single Unit only after it
        // completes. The listeners come first in the list, so they are subscribed before the
        // request goes out.
        return Observable.combineLatest(listenOrderClose, listenOppositeOrderClose, closeOrderRequest) { closedOrder, closedOpposite, _ -> ClosePosition.Result(closedOrder, closedOpposite.getOrNull()) }
            .listenConnection(connectionState).listenSlowExecution(attrs.slowExecutionListener, attrs.timeout).firstOrError()
            .doOnError {
                // A null error message is logged as an empty string.
                logTradingEvent(OrderCloseFailed(account, attrs.order, instrument.digits, attrs.closingVolume, attrs.price, attrs.deviation, it.message ?: ""))
            }
            .doOnSuccess { result ->
                logTradingEvent(OrderCloseSucceed(account, result.order, instrument, attrs.closingVolume, result.order.closePrice, attrs.deviation))
                // The opposite order gets its own success event with its own close price.
                result.oppositeOrder?.let { logTradingEvent(OrderCloseSucceed(account, it, instrument, attrs.closingVolume, it.closePrice, attrs.deviation)) }
            }.await()
    }
}
