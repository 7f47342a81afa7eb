/*
 * Wraps an order events data source so that order activity is written to the trading event log,
 * and forwards every member it does not override to the wrapped source through Kotlin delegation.
 * On construction it subscribes to the source's position open and close streams. It logs each
 * emitted order, together with the account, as a received event. subscribeToChanges returns the
 * source's Completable with logging added for the request, the success and the failure.
 */
package com.miralio.terminal.connection.provider.order.datasource.log

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.orders.close.single.OrderClosedEventReceived
import com.miralio.terminal.connection.events.orders.open.OrderOpenedEventReceived
import com.miralio.terminal.connection.events.orders.subscribe.OrderEventsSubscribeFailed
import com.miralio.terminal.connection.events.orders.subscribe.OrderEventsSubscribeRequested
import com.miralio.terminal.connection.events.orders.subscribe.OrderEventsSubscribeSucceed
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource
import com.miralio.jalnetra.core.api.logTradingEvent

import io.reactivex.Completable

internal class LoggableOrderEventsDataSource(
    private val account: AccountModel,
    private val dataSource: OrderEventsDataSource,
) : OrderEventsDataSource by dataSource {

    /**
     * These subscriptions start when the wrapper is constructed, so open and close events are
     * logged even if nothing else subscribes to those streams.
     */
    init {
        dataSource.listenPositionOpen().subscribe {
            logTradingEvent(
                OrderOpenedEventReceived(
                    account = account,
                    ticket = it.ticket,
                    type = it.type,
                    price = it.price,
                    volume = it.volume,
                    symbol = it.symbol,
                )
            )
        }

        dataSource.listenPositionClose().subscribe {
            logTradingEvent(
                OrderClosedEventReceived(
                    account = account,
                    ticket = it.ticket,
                    type = it.type,
                    price = it.price,
                    volume = it.volume,
                    symbol = it.symbol,
                    closeReason = it.closeReason,
                )
            )
        }
    }

    /**
     * doOnSubscribe runs on every subscription, so each retry or resubscription logs a new request
     * before a success or failure entry.
     */
    override fun subscribeToChanges(): Completable {
        return dataSource.subscribeToChanges()
            .doOnSubscribe {
                logTradingEvent(
                    OrderEventsSubscribeRequested(account.number)
                )
            }
            .doOnComplete {
                logTradingEvent(
                    OrderEventsSubscribeSucceed(account.number)
                )
            }
            .doOnError {
                // A throwable with a null message is logged with an empty string, so the failure
                // entry is still written.
                logTradingEvent(
                    OrderEventsSubscribeFailed(account.number, it.message.orEmpty())
                )
            }
    }

}
