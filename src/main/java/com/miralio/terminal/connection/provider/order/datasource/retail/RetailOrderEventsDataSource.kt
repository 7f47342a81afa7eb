/*
 * Turns the retail event stream of a BaseProvider into Order streams. Each listen method takes one
 * channel-and-action pair, drops payloads without a symbol, and maps the rest through DataMapper.
 * Sending subscriptions to the server is handled separately: subscribeToChanges and
 * unsubscribeFromChanges send one request each for the deals, orders and positions channels. The
 * listen methods and that subscribe/unsubscribe pair share only baseProvider and the channel
 * names. Connection state passes straight through from the provider.
 */
package com.miralio.terminal.connection.provider.order.datasource.retail

import com.miralio.terminal.connection.di.annotation.RetailEvents
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import com.miralio.terminal.connection.provider.base.retail.RetailEventType
import com.miralio.terminal.connection.provider.base.retail.model.SubscribeRequest
import com.miralio.terminal.connection.provider.base.retail.model.UnsubscribeRequest
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource
import com.miralio.terminal.connection.provider.order.datasource.retail.datamapper.DataMapper
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataDeal
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataPendingOrder
import com.miralio.terminal.connection.provider.order.datasource.retail.model.DataPosition
import com.miralio.terminal.connection.provider.order.datasource.retail.model.Event
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class RetailOrderEventsDataSource @Inject constructor(
    @RetailEvents private val baseProvider: BaseProvider
) : OrderEventsDataSource {

    /**
     * Each event is a channel plus an action. The channel names here must match the strings that
     * subscribeToChanges and unsubscribeFromChanges pass, since those requests go per channel, not
     * per action.
     */
    companion object {
        private val ordersNewEvent = RetailEventType("orders", "new")
        private val ordersUpdateEvent = RetailEventType("orders", "upd")
        private val ordersDeleteEvent = RetailEventType("orders", "del")

        private val positionsOpenEvent = RetailEventType("positions", "open")
        private val positionsCloseEvent = RetailEventType("positions", "close")
        private val positionsPartialCloseEvent = RetailEventType("positions", "part_close")
        private val positionsUpdateEvent = RetailEventType("positions", "upd")

        private val dealsInEvent = RetailEventType("deals", "in")
    }

    /**
     * Sends a SubscribeRequest for one channel. The TypeToken of Any means the reply body is not
     * used beyond reporting success or failure. The last argument is true here and false in
     * unsubscribeFromEvent.
     */
    private fun subscribeToEvent(event: String): Single<Any> {
        return baseProvider.execute(
            SubscribeRequest(body = Event(event)),
            object : TypeToken<Any>() {}.type,
            null,
            true
        )
    }

    private fun unsubscribeFromEvent(event: String): Single<Any> {
        return baseProvider.execute<Any>(
            UnsubscribeRequest(body = Event(event)),
            object : TypeToken<Any>() {}.type,
            null,
            false
        ).doOnSuccess {
            // Runs only when the unsubscribe succeeded. It passes a newly built SubscribeRequest
            // with the same event name, so it has to match the one from subscribeToEvent by its
            // contents. If the unsubscribe fails, nothing is removed.
            baseProvider.removeRepeatedOnDisconnectRequest(request = SubscribeRequest(body = Event(event)))
        }
    }

    override fun listenConnectionState(): Observable<ConnectionState> {
        return baseProvider.listenConnection()
    }

    /**
     * Deals that arrive without a symbol are dropped before mapping, so DataMapper never sees
     * them.
     */
    override fun listenDealAdd(): Observable<Order> {
        return baseProvider
            .subscribe<DataDeal>(eventType = dealsInEvent, type = object : TypeToken<DataDeal>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
    }

    /**
     * Applies two filters. Payloads lacking a symbol are dropped first; after mapping, only orders
     * with isPending set pass. So a non-pending order on the orders channel never reaches
     * subscribers. The delete and update streams below follow the same rule.
     */
    override fun listenOrderAdd(): Observable<Order> {
        return baseProvider
            .subscribe<DataPendingOrder>(eventType = ordersNewEvent, type = object : TypeToken<DataPendingOrder>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
            .filter { it.isPending }
    }

    override fun listenOrderDelete(): Observable<Order> {
        return baseProvider
            .subscribe<DataPendingOrder>(eventType = ordersDeleteEvent, type = object : TypeToken<DataPendingOrder>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
            .filter { it.isPending }
    }

    override fun listenOrderUpdate(): Observable<Order> {
        return baseProvider
            .subscribe<DataPendingOrder>(eventType = ordersUpdateEvent, type = object : TypeToken<DataPendingOrder>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
            .filter { it.isPending }
    }

    /**
     * The position streams apply only the symbol filter, with no isPending check after mapping.
     */
    override fun listenPositionClose(): Observable<Order> {
        return baseProvider
            .subscribe<DataPosition>(eventType = positionsCloseEvent, type = object : TypeToken<DataPosition>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
    }

    override fun listenPositionOpen(): Observable<Order> {
        return baseProvider
            .subscribe<DataPosition>(eventType = positionsOpenEvent, type = object : TypeToken<DataPosition>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
    }

    override fun listenPositionPartialClose(): Observable<Order> {
        return baseProvider
            .subscribe<DataPosition>(eventType = positionsPartialCloseEvent, type = object : TypeToken<DataPosition>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
    }

    override fun listenPositionUpdate(): Observable<Order> {
        return baseProvider
            .subscribe<DataPosition>(eventType = positionsUpdateEvent, type = object : TypeToken<DataPosition>() {}.type)
            .filter { it.symbol != null }
            .map { DataMapper.map(it) }
    }

    /**
     * Zip subscribes to all three channels and completes only when every one succeeds; an error
     * from any of them fails the Completable. The empty string is a placeholder result that
     * ignoreElement discards.
     */
    override fun subscribeToChanges(): Completable {
        return Single.zip(
            subscribeToEvent("deals"),
            subscribeToEvent("orders"),
            subscribeToEvent("positions")
        ) { _, _, _ -> "" }.ignoreElement()
    }

    /**
     * Combines the three channels the same way for unsubscribing. Cleanup runs per channel in
     * doOnSuccess, so a failure on one channel does not undo cleanup already done for another.
     */
    override fun unsubscribeFromChanges(): Completable {
        return Single.zip(
            unsubscribeFromEvent("deals"),
            unsubscribeFromEvent("orders"),
            unsubscribeFromEvent("positions")
        ) { _, _, _ -> "" }.ignoreElement()
    }
}
