/*
 * Keeps a retail account's state as a stream. It loads account info and balance when the provider
 * is already connected and again on each onConnected callback, merges them with DataMapper and
 * pushes the result into a BehaviorSubject. It also sends a subscription request for account
 * changes and maps each "account"/"upd" event into the same subject, so listen() yields both full
 * loads and incremental updates. All Rx work runs on the io scheduler, and failures are only
 * logged.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.di.annotation.RetailEvents
import com.miralio.terminal.connection.events.account.GetAccountInfoFailed
import com.miralio.terminal.connection.events.account.GetAccountInfoRequested
import com.miralio.terminal.connection.events.user.subscribe.UserEventsSubscribeFailed
import com.miralio.terminal.connection.events.user.subscribe.UserEventsSubscribeRequested
import com.miralio.terminal.connection.events.user.subscribe.UserEventsSubscribeSucceed
import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource
import com.miralio.terminal.connection.provider.account.datasource.retail.api.RetailAccountApi
import com.miralio.terminal.connection.provider.account.datasource.retail.datamapper.DataMapper
import com.miralio.terminal.connection.provider.account.datasource.retail.model.AccountChanges
import com.miralio.terminal.connection.provider.account.datasource.retail.model.AccountUpdateData
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.ConnectionListener
import com.miralio.terminal.connection.provider.base.retail.RetailEventType
import com.miralio.terminal.connection.provider.base.retail.model.SubscribeRequest
import com.miralio.jalnetra.core.api.logTradingEvent
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class RetailAccountDataSource @Inject constructor(
    private val account: AccountModel,
    private val api: RetailAccountApi,
    @RetailEvents private val baseProvider: BaseProvider
) : AccountDataSource {
    companion object {
        /**
         * Event type that listenUserUpdate subscribes to for incremental account changes.
         */
        val accountUpdateEvent = RetailEventType("account", "upd")
    }

    private val logger = Logger.get(this)
    private val scheduler: Scheduler = Schedulers.io()
    /**
     * Holds the latest Account and replays it to each new listener; it emits nothing until the
     * first load or update arrives.
     */
    private val subject: BehaviorSubject<Account> = BehaviorSubject.create()
    init {
        // Loads at once when a connection already exists; the listener registered next reloads on
        // each later onConnected call.
        if (baseProvider.isConnected()) {
            loadAccount()
        }
        baseProvider.addConnectionListener(object : ConnectionListener {
            override fun onConnected() {
                loadAccount()
            }
        })
        subscribeToUserUpdate()
        listenUserUpdate();
    }

    /**
     * A failure logs GetAccountInfoFailed, with an empty text when the exception has no message,
     * and still propagates to loadAccount's error handler.
     */
    private fun requestAccount(): Single<RetailAccountApi.Account> {
        return rxSingle<RetailAccountApi.Account> {
            logTradingEvent(GetAccountInfoRequested(account.number))

            api.getAccount(account.number)
        }.doOnError { logTradingEvent(GetAccountInfoFailed(account.number, it.message?: "")) }
    }

    private fun requestBalance(): Single<RetailAccountApi.Balance> {
        // Unlike requestAccount, a balance failure logs no trading event and reaches only
        // loadAccount's error handler.
        return rxSingle<RetailAccountApi.Balance> {api.getAccountBalance(account.number) }
    }

    private fun listenUserUpdate() {
        logger.debug("subscribeToSpec")
        val type = object : TypeToken<AccountUpdateData>() {}.type
        // Each update is mapped against the injected AccountModel and pushed straight to the
        // subject, so updates can arrive before or between full loads.
        baseProvider.subscribe<AccountUpdateData>(accountUpdateEvent, type)
            .subscribeOn(scheduler)
            .doOnNext { data -> subject.onNext(DataMapper.map(account, data)) }
            .subscribe()
    }

    // Loads account info and balance together and publishes the merged account
    private fun loadAccount() {
        val loadAccountSingle = requestAccount()
        val loadBalanceSingle = requestBalance()
        // zip waits for both requests; if either fails no Account is emitted and only a debug
        // message is logged, so listeners keep the previous value.
        Single.zip(loadAccountSingle, loadBalanceSingle, BiFunction {
                dataAccount: RetailAccountApi.Account, balance: RetailAccountApi.Balance ->
            subject.onNext(DataMapper.map(account, dataAccount, balance))
        }).subscribeOn(scheduler)
            .subscribe({ }, { logger.debug("loadAccount failed: ${it.message}") })
    }

    override fun listen(): Observable<Account> {
        // hide() keeps callers from casting back to the subject and pushing values into it.
        return subject.hide()
    }

    private fun subscribeToUserUpdate() {
        logger.debug("subscribeToUserUpdate")

        logTradingEvent(UserEventsSubscribeRequested(account.number))
        val request = SubscribeRequest(AccountChanges())
        val type = object : TypeToken<Any>() {}.type
        // The response body is read as Any and discarded; only success or failure is logged as a
        // trading event, and the error is then swallowed by the empty handler.
        baseProvider.execute<Any>(request, type, null, true)
            .subscribeOn(scheduler)
            .doOnSuccess { logTradingEvent(UserEventsSubscribeSucceed(account.number)) }
            .doOnError { logTradingEvent(UserEventsSubscribeFailed(account.number, it.message ?: "")) }
            .ignoreElement()
            .subscribe({ }, { })
    }
}
