/*
 * Exposes one account's positions, pending orders and history through RetailOrderApi, wrapping
 * each suspending API call in an Rx Single or Completable built with rxSingle or rxCompletable. A
 * BehaviorSubject mirrors the connection state emitted by the injected BaseProvider. openOrder,
 * modifyOrder, removeOrder and the symbol form of closeAllPositions read it when subscribed and
 * fail with ConnectionLostException unless it is Opened. The order and history reads log
 * requested, succeeded and failed trading events around the fetch. Server models become domain
 * Orders through DataMapper.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.di.annotation.RetailEvents
import com.miralio.terminal.connection.events.orders.get.GetOrdersFailed
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistoryFailed
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistoryRequested
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistorySucceed
import com.miralio.terminal.connection.events.orders.get.GetOrdersRequested
import com.miralio.terminal.connection.events.orders.get.GetOrdersSucceed
import com.miralio.terminal.connection.exception.ConnectionLostException
import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionCloseStatus
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.Orders
import com.miralio.terminal.connection.provider.order.datasource.retail.api.RetailOrderApi
import com.miralio.terminal.connection.provider.order.datasource.retail.datamapper.DataMapper
import com.miralio.jalnetra.core.api.logTradingEvent
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

internal class RetailOrderDataSource @Inject constructor(
    private val account: AccountModel,
    private val api: RetailOrderApi,
    private val gson: Gson,
    @RetailEvents baseProvider: BaseProvider
) : OrderDataSource {

    /**
     * Starts as Closed, so guarded calls made before the provider emits anything fail.
     * createDefault also means value is never null.
     */
    private val connectionState: BehaviorSubject<ConnectionState> = BehaviorSubject.createDefault(ConnectionState.Closed)

    init {
        // Runs once at construction. Every state the provider emits replaces the subject's current
        // value, which the guards read synchronously at the moment each call runs.
        baseProvider.listenConnection()
            .doOnNext(connectionState::onNext)
            .subscribe()
    }

    /**
     * The work is deferred until subscription, so the connection check and the API call repeat for
     * every subscriber of the returned Single.
     */
    override fun closeAllPositions(
        symbol: String,
        mode: CloseMode,
        context: Map<String, String>?
    ): Single<CloseAllPositionsResult> = rxSingle {
        if (connectionState.value != ConnectionState.Opened) {
            throw ConnectionLostException()
        }
        val result = api.closeAll(
            accountNumber = account.number,
            instrument = symbol,
            mode = DataMapper.map(mode)
        )
        // Profit is the sum over positions. Statuses flatten each position's trades, so positions
        // with 2 and 1 trades give three statuses. Body keeps the server's positions serialized as
        // JSON.
        CloseAllPositionsResult(
            profit = result.positions.sumOf { it.profit },
            statuses = result.positions.flatMap { it.trades }.map { trade ->
                PositionCloseStatus(
                    ticket = trade.id,
                    status = trade.resultCode,
                    profit = trade.profit,
                    price = trade.closePrice,
                    volume = trade.volume
                )
            },
            body = gson.toJson(result.positions)
        )
    }

    override fun closeAllPositions(
        mode: CloseMode,
        context: Map<String, String>?
    ): Single<CloseAllPositionsResult> {
        // Forwards the literal symbol "all", so this overload gets the same connection guard,
        // request and result mapping as the symbol form.
        return closeAllPositions("all", mode, context)
    }

    override fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long?,
        deviation: Int,
        context: Map<String, String>?
    ): Completable = rxCompletable {
        // The Completable completes as soon as the API call returns. Whatever the call returns is
        // dropped, and any exception it throws becomes the Completable's error.
        api.closeOrder(
            accountNumber = account.number,
            ticket = order.ticket,
            request = RetailOrderApi.CloseOrderRequest(
                order = RetailOrderApi.CloseOrderRequest.Order(
                    price = price,
                    volume = volume,
                    oppositeTicket = oppositeTicket,
                    deviation = deviation
                )
            )
        )
    }

    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> {
        // Full history and ranged history are the same request, limited by from and to.
        return getHistory(from, to)
    }

    override fun getHistory(from: Long, to: Long): Single<List<Order>> {
        // The requested event is logged inside the coroutine, so it is written only when the
        // Single is subscribed, not when getHistory is called.
        return rxSingle {
            logTradingEvent(
                GetOrdersHistoryRequested(accountNumber = account.number)
            )

            return@rxSingle fetchPositionsHistory(account.number, from, to)
        }.doOnSuccess {
            logTradingEvent(
                GetOrdersHistorySucceed(accountNumber = account.number)
            )
        }.doOnError {
            logTradingEvent(
                GetOrdersHistoryFailed(
                    accountNumber = account.number,
                    errorMessage = it.message.orEmpty()
                )
            )
        }
    }

    override fun getOrders(): Single<Orders> {
        return rxSingle {
            logTradingEvent(
                GetOrdersRequested(accountNumber = account.number)
            )

            // Positions are fetched first and pending orders second, one after the other. If
            // either call throws, the Single fails and GetOrdersFailed is logged.
            return@rxSingle Orders(
                orders = fetchPositions(account.number),
                pendings = fetchOrders(account.number)
            )
        }.doOnSuccess {
            logTradingEvent(
                GetOrdersSucceed(accountNumber = account.number)
            )
        }.doOnError {
            logTradingEvent(
                GetOrdersFailed(
                    accountNumber = account.number,
                    errorMessage = it.message.orEmpty()
                )
            )
        }
    }

    override fun modifyOrder(
        ticket: Long,
        symbol: String,
        isRegular: Boolean,
        price: Double,
        sl: Double,
        tp: Double,
        context: Map<String, String>?
    ): Completable = rxCompletable {
        // Like the other guarded writes, this check happens before any request, so nothing is sent
        // while the connection is not Opened.
        if (connectionState.value != ConnectionState.Opened) {
            throw ConnectionLostException()
        }

        // Only price, stop loss and take profit go into the request for the ticket.
        api.modifyOrder(
            accountNumber = account.number,
            ticket = ticket,
            request = RetailOrderApi.ModifyOrderRequest(
                order = RetailOrderApi.ModifyOrderRequest.Order(
                    price = price,
                    sl = sl,
                    tp = tp
                )
            )
        )
    }

    override fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>?
    ): Single<OpenResult> = rxSingle {
        if (connectionState.value != ConnectionState.Opened) {
            throw ConnectionLostException()
        }

        // The order type goes over the wire as its id. A null stop loss or take profit is sent as
        // 0.0.
        val response = api.createOrder(
            accountNumber = account.number,
            request = RetailOrderApi.OpenOrderRequest(
                order = RetailOrderApi.OpenOrderRequest.Order(
                    instrument = symbol,
                    type = type.id,
                    volume = volume,
                    price = price,
                    deviation = deviation,
                    sl = sl ?: 0.0,
                    tp = tp ?: 0.0
                )
            )
        )

        // The result takes the server-assigned ticket and actual open price rather than the
        // requested price.
        return@rxSingle OpenResult(
            ticket = response.order.ticketId,
            price = response.order.openPrice
        )
    }

    override fun removeOrder(
        ticket: Long,
        volume: Double
    ): Completable = rxCompletable {
        if (connectionState.value != ConnectionState.Opened) {
            throw ConnectionLostException()
        }

        // Only the ticket identifies the pending order to cancel.
        api.cancelPendingOrder(
            accountNumber = account.number,
            ticket = ticket
        )
    }

    private suspend fun fetchPositions(accountNumber: String): List<Order> {
        // Each open position the server returns is converted one to one into a domain Order.
        return api.getPositions(accountNumber = accountNumber)
            .positions
            .map(DataMapper::map)
    }

    private suspend fun fetchOrders(accountNumber: String): List<Order> {
        // Pending orders use the same one-to-one conversion and fill the pendings list of Orders.
        return api.getOrders(accountNumber = accountNumber)
            .orders
            .map(DataMapper::map)
    }

    private suspend fun fetchPositionsHistory(accountNumber: String, from: Long, to: Long): List<Order> {
        return api.getPositionsHistory(accountNumber = accountNumber, fromDate = from, toDate = to)
            .positions
            .filter { position ->
                position.instrument != null
            }
            .map(DataMapper::map)
    }

}
