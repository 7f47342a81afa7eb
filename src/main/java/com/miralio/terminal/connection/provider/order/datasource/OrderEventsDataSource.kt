/*
 * Pairs Completable subscribe and unsubscribe calls with Observable streams, one of
 * ConnectionState and the rest of Order events, covering more event kinds than OrderProvider's
 * listeners, such as listenDealAdd.
 */
package com.miralio.terminal.connection.provider.order.datasource

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.Order
import io.reactivex.Completable
import io.reactivex.Observable

internal interface OrderEventsDataSource {

    fun subscribeToChanges(): Completable

    fun unsubscribeFromChanges(): Completable

    fun listenConnectionState(): Observable<ConnectionState>

    fun listenPositionOpen(): Observable<Order>

    fun listenPositionUpdate(): Observable<Order>

    fun listenOrderAdd(): Observable<Order>

    fun listenPositionClose(): Observable<Order>

    fun listenPositionPartialClose(): Observable<Order>

    fun listenDealAdd(): Observable<Order>

    fun listenOrderUpdate(): Observable<Order>

    fun listenOrderDelete(): Observable<Order>

}
