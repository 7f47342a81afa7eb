/*
 * Turns websocket trading events into Order flows over a WebSocketClient. connect subscribes to
 * the orders and positions channels through subscribeTo. Each flow listens for one channel and
 * action pair from the companion, drops null payloads and maps the rest with OrderTypeMapper. The
 * three pending-order flows use mapPosition and suppress consecutive duplicates. The four position
 * flows use mapPositionDetails and emit every event.
 */
package app.flow27

import app.feature.trading.TradingStreamSource
import app.handlers.WebSocketClient
import com.miralio.terminal.connection.model.Order
import app.retail.events.RetailEventType
import app.trade.dto.Event2
import app.trade.dto.WsDataClosedTrade
import app.trade.dto.WsDataPendingOrder
import app.trade.dto.WsDataPosition
import app.websocket.model.SubscribeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import trading.mapping.OrderTypeMapper

class TradeRepository(
    val baseProvider: WebSocketClient,
    val dataMapper: OrderTypeMapper,
) : TradingStreamSource {

    /**
     * Subscribes to orders, then positions. subscribeTo returns null instead of throwing, so a
     * failed first request does not stop the second, and both results are discarded.
     */
    override suspend fun connect() {
        subscribeTo("orders")
        subscribeTo("positions")
    }

    /**
     * distinctUntilChanged drops an Order equal to the one just emitted, so two identical
     * consecutive orders/new payloads produce a single emission.
     */
    override fun orderFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPendingOrder>(ordersNew, OrderNewType().type)
            .filterNotNull()
            .map { dataMapper.mapPosition(it) }
            .distinctUntilChanged()

    /**
     * Despite its name, this carries orders/del events parsed as pending orders.
     */
    override fun positionFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPendingOrder>(ordersDelete, OrderDeleteType().type)
            .filterNotNull()
            .map { dataMapper.mapPosition(it) }
            .distinctUntilChanged()

    /**
     * Carries orders/upd events, deduplicated the same way as orderFlow.
     */
    override fun quoteFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPendingOrder>(ordersUpdate, OrderUpdateType().type)
            .filterNotNull()
            .map { dataMapper.mapPosition(it) }
            .distinctUntilChanged()

    /**
     * Position flows have no distinctUntilChanged, so a repeated close event is emitted again.
     */
    override fun historyFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPosition>(positionsClose, PositionCloseType().type)
            .filterNotNull()
            .map { dataMapper.mapPositionDetails(it) }

    override fun tickFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPosition>(positionsOpen, PositionOpenType().type)
            .filterNotNull()
            .map { dataMapper.mapPositionDetails(it) }

    override fun alertFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPosition>(positionsPartClose, PositionPartCloseType().type)
            .filterNotNull()
            .map { dataMapper.mapPositionDetails(it) }

    override fun balanceFlow(): Flow<Order> =
        baseProvider.listenEvents<WsDataPosition>(positionsUpdate, PositionUpdateType().type)
            .filterNotNull()
            .map { dataMapper.mapPositionDetails(it) }

    /**
     * Exposes the client's stateFlow directly, read on each access.
     */
    override val eventFlow: Flow<WsEvent> get() = baseProvider.stateFlow

    // Failures are swallowed; the result is null when the subscription request fails.
    suspend fun subscribeTo(event: String): List<WsDataClosedTrade>? =
        runCatching {
            // Wraps the event name in Event2 and parses the reply as a list of WsDataClosedTrade.
            baseProvider.parseResponse<List<WsDataClosedTrade>, SubscribeRequest>(
                SubscribeRequest(Event2(event)), SummaryTypeToken().type, true,
            )
        }.getOrNull()

    /**
     * Both channels use the action upd, so only the channel tells ordersUpdate and positionsUpdate
     * apart.
     */
    companion object {
        val ordersNew = RetailEventType("orders", "new")
        val ordersUpdate = RetailEventType("orders", "upd")
        val ordersDelete = RetailEventType("orders", "del")
        val positionsOpen = RetailEventType("positions", "open")
        val positionsClose = RetailEventType("positions", "close")
        val positionsPartClose = RetailEventType("positions", "part_close")
        val positionsUpdate = RetailEventType("positions", "upd")
    }
}
