/*
 * Builds live account state over WebSocket by joining balance replies from GetAccount with user
 * settings from GetUser replies or pushed UserUpdate events. Each reply goes into its own subject,
 * and combineLatest merges the latest of both into an Account that listen() republishes. Both
 * fetches run again on every reconnect, and the balance is fetched again whenever the order
 * provider reports a balance change.
 */
package com.miralio.android.pa.terminal.data.account

import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.android.pa.terminal.data.base.ConnectionListener
import com.miralio.android.pa.terminal.data.order.OrderProvider
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import unnamed.LifecycleLogger
import javax.inject.Inject

/**
 * mainAccount supplies the number and demo flag, which neither response class holds.
 */
class WSAccountProvider @Inject constructor(
    val baseProvider: BaseProvider,
    val orderProvider: OrderProvider,
    val mainAccount: com.miralio.android.pa.terminal.data.account.Account
) : AccountProvider {

    val logger = LifecycleLogger.create(this)

    val scheduler = Schedulers.newThread()

    /**
     * A PublishSubject replays nothing, so listen() callers get only accounts emitted after they
     * subscribe.
     */
    val accountSubject = PublishSubject.create<Account>()
    val specResponseSubject = PublishSubject.create<SpecResponse>()
    val accountResponseSubject = PublishSubject.create<AccountResponse>()

    /**
     * Property initializers run before this block, so the subjects already exist;
     * listenAccountAndSpec subscribes first so that later pushes into the response subjects are
     * not dropped.
     */
    init {
        listenAccountAndSpec()
        subscribeToUserUpdate()
        listenUserUpdate()
        subscribeToPositionsChanged()

        // Every connect or reconnect fetches both account and user data again.
        baseProvider.addConnectionListener(object : ConnectionListener {
            override fun onConnected() {
                requestAccount()
                requestSpec()
            }
        })
    }

    override fun listen(): Observable<Account> {
        return accountSubject.hide()
    }

    fun listenAccountAndSpec() {
        // Emits nothing until both kinds of reply have arrived, then emits again on each new reply
        // with the latest of the other: a balance of 1000 alone waits, a spec reply completes it,
        // and a later balance of 1200 yields a new Account with that same spec.
        Observable.combineLatest(accountResponseSubject, specResponseSubject,
            BiFunction<AccountResponse, SpecResponse, Account>
            { account, spec ->
                Account(
                    balance = account.balance,
                    marginCallLevel = spec.marginCallLevel,
                    currency = spec.currency,
                    leverage = spec.leverage,
                    number = mainAccount.number,
                    isDemo = mainAccount.isDemo
                )
            })
            .subscribeOn(scheduler)
            .doOnNext {
                accountSubject.onNext(it)
            }
            .subscribe()
    }

    fun listenUserUpdate() {
        logger.log("subscribeToSpec")

        // UserUpdate pushes share the GetUser reply shape, so both feed specResponseSubject.
        baseProvider
            .subscribe<SpecResponse>(
                eventName = "UserUpdate",
                type = object : TypeToken<SpecResponse>() {}.type)
            .subscribeOn(scheduler)
            .doOnNext {
                specResponseSubject.onNext(it)
            }
            .subscribe()
    }


    /**
     * Fetches the balance once; a failure is only logged, so listeners keep the last Account.
     */
    fun requestAccount() {
        val wsReq = BaseProvider.WSRequest(command = "GetAccount")

        baseProvider.execute<AccountResponse, Any>(
            wsReq = wsReq,
            type = object : TypeToken<AccountResponse>() {}.type,
            reqBody = null
        )
            .doOnSuccess {
                // Pushed on the delivering thread; the observeOn below affects only later steps.
                accountResponseSubject.onNext(it)
            }
            .observeOn(scheduler)
            .ignoreElement()
            .subscribe({}, { logger.log("requestAccount failed: ${it.message}") })
    }


    fun requestSpec() {
        val wsReq = BaseProvider.WSRequest(command = "GetUser")

        baseProvider.execute<SpecResponse, Any>(
            wsReq = wsReq,
            type = object : TypeToken<SpecResponse>() {}.type,
            reqBody = null
        )
            .doOnSuccess {
                specResponseSubject.onNext(it)
            }.observeOn(scheduler)
            .ignoreElement()
            .subscribe({}, { logger.log("requestSpec failed: ${it.message}") })
    }

    fun subscribeToPositionsChanged() {
        logger.log("subscribeToPositionsChanged")

        // Each reported balance change fetches the account again instead of adjusting the balance
        // locally.
        orderProvider.balanceChangedListener()
            .subscribeOn(scheduler)
            .doOnNext {
                requestAccount()
            }
            .subscribe()
    }

    fun subscribeToUserUpdate() {
        logger.log("subscribeToUserUpdate")

        val wsReq = BaseProvider.WSRequest(command = "UserSubscribe")

        // The reply is discarded; only sending the command matters.
        baseProvider.execute<Any, Any>(
            wsReq = wsReq,
            type = object : TypeToken<Any>() {}.type,
            reqBody = null
        ).observeOn(scheduler)
            .ignoreElement()
            .subscribe()
    }


    /**
     * Only currency, leverage and margin call level reach Account.
     */
    data class SpecResponse(

        @SerializedName("currency")
        val currency: String,

        @SerializedName("leverage")
        val leverage: Int,

        @SerializedName("enabled")
        val enabled: Boolean,

        @SerializedName("margin_call_level")
        val marginCallLevel: Double,

        @SerializedName("trade_enabled")
        val tradeEnabled: Boolean
    )


    data class AccountResponse(

        @SerializedName("balance")
        val balance: Double,

        @SerializedName("equity")
        val equity: Double,

        @SerializedName("margin")
        val margin: Double,

        @SerializedName("marginfree")
        val marginfree: Double
    )
}
