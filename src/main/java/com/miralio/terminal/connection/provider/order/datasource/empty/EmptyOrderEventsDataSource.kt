/*
 * Implements OrderEventsDataSource so that nothing ever happens: connection state reports Opened
 * once, and every other stream stays silent forever.
 */
package com.miralio.terminal.connection.provider.order.datasource.empty

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource
import io.reactivex.Completable
import io.reactivex.Observable

internal class EmptyOrderEventsDataSource : OrderEventsDataSource {

    /**
     * Completable.never neither completes nor errors, so work chained with andThen after
     * subscribeToChanges or unsubscribeFromChanges never starts.
     */
    override fun subscribeToChanges(): Completable = Completable.never()

    override fun unsubscribeFromChanges(): Completable = Completable.never()

    /**
     * Emits Opened once and then completes, so a consumer waiting for later state changes sees
     * completion instead.
     */
    override fun listenConnectionState(): Observable<ConnectionState> = Observable.just(ConnectionState.Opened)

    /**
     * Observable.never emits nothing and never completes, so a merge or combine over these streams
     * stays open without values.
     */
    override fun listenPositionOpen(): Observable<Order> = Observable.never()

    override fun listenPositionUpdate(): Observable<Order> = Observable.never()

    override fun listenOrderAdd(): Observable<Order> = Observable.never()

    override fun listenPositionClose(): Observable<Order> = Observable.never()

    override fun listenPositionPartialClose(): Observable<Order> = Observable.never()

    override fun listenDealAdd(): Observable<Order> = Observable.never()

    override fun listenOrderUpdate(): Observable<Order> = Observable.never()

    override fun listenOrderDelete(): Observable<Order> = Observable.never()

}
