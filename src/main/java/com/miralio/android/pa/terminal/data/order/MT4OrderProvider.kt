/*
 * Provides order data for one account from a TradeRepository. getHistory syncs the repository for
 * the requested period, reads the account's orders, maps them to Order with DataMapper and keeps
 * only regular types. getOpenOrders always reports an empty list. The account and repository are
 * fixed at construction.
 */
package com.miralio.android.pa.terminal.data.order

import com.miralio.android.pa.terminal.data.DataMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AppConfig
import unnamed.TradeRepository

class MT4OrderProvider(
    appConfig: AppConfig,
    val account: AccountModel,
    val tradeRepository: TradeRepository
) : OrderProvider {
    override fun balanceChangedListener(): Observable<Unit> {
        return Observable.error(NotImplementedError())
    }

    /**
     * Emits a single empty list and then completes, so subscribers always see no open orders.
     */
    override fun getOpenOrders(): Observable<List<Order>> {
        return Observable.just(listOf())
    }

    override fun getPendingOrders(): Observable<List<Order>> {
        return Observable.error(NotImplementedError())
    }

    /**
     * rxSingle starts this coroutine on each subscription, and an exception thrown by sync or
     * getOrders becomes the Single's error.
     */
    override fun getHistory(from: Long, to: Long): Single<List<Order>> = rxSingle {
        // sync is a suspend call that finishes before getOrders runs, so the read happens after
        // the sync for that period.
        tradeRepository.sync(account.accountId(), from, to) // sync history for the period first
        // from and to are passed only to sync; getOrders gets the same fixed arguments on every
        // call. first() takes the flow's first emission. Mapping runs before filtering, so
        // isRegular checks the mapped Order type, and entries that fail it are dropped.
        return@rxSingle tradeRepository.getOrders(account.accountId(), null, 0, 100).first()
            .map { DataMapper.map(it) }
            .filter { it.type.isRegular() }
    }

    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> {
        return Single.error(NotImplementedError())
    }

    override fun openOrder(type: Order.Type, volume: Double, price: Double, symbol: String, deviation: Int, stopLoss: Double?, takeProfit: Double?, params: Map<String, String>?): Completable {
        return Completable.error(NotImplementedError())
    }

    override fun modifyOrder(ticket: Long, price: Double, stopLoss: Double, takeProfit: Double): Completable {
        return Completable.error(NotImplementedError())
    }

    override fun removeOrder(ticket: Long, volume: Double): Completable {
        return Completable.error(NotImplementedError())
    }

    override fun closePosition(ticket: Long, volume: Double, price: Double, deviation: Int): Completable {
        return Completable.error(NotImplementedError())
    }

    override fun positionOpenListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun positionCloseListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun positionUpdateListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun orderPlacedListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun orderDeleteListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun orderUpdateListener(): Observable<Order> {
        return Observable.error(NotImplementedError())
    }

    override fun closeAllPositions(): Single<List<CloseStatus>> {
        return Single.error(NotImplementedError())
    }

    override fun closeAllPositions(symbol: String): Single<List<CloseStatus>> {
        return Single.error(NotImplementedError())
    }
}
