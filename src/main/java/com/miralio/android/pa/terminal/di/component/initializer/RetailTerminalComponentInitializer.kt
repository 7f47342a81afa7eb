/*
 * Keeps the shared ConnectionStateContext in step with the retail terminal's two connections,
 * events and quotes. open() resets the context to Closed and subscribes to both providers'
 * connection states. It combines them with merge into one terminal state and only then opens the
 * providers. destroy() closes both providers and disposes the subscription.
 */
package com.miralio.android.pa.terminal.di.component.initializer

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.di.annotation.RetailEvents
import com.miralio.terminal.connection.di.annotation.RetailQuotes
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.merge
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@TerminalScope
class RetailTerminalComponentInitializer @Inject constructor(
    private val accountModel: AccountModel,
    @RetailQuotes
    private val quotesBaseProvider: BaseProvider,
    @RetailEvents
    private val eventsBaseProvider: BaseProvider,
    private val connectionStateContext: ConnectionStateContext,
) : TerminalComponentInitializer {

    private val logger = Logger.get(this)
    /**
     * Set by open(); the previous value is disposed at the start of each open(), so repeated opens
     * do not leave several subscribers writing to the context.
     */
    private var subscription: Disposable? = null

    override fun open() {
        // Resets the shared state before anything else, so observers see Closed until the combined
        // stream emits.
        connectionStateContext.setValue(ConnectionState.Closed)
        subscription?.dispose()

        val eventsConnectionState = eventsBaseProvider
            .listenConnection()
            .logConnectionState(accountModel, "RetailEvents")

        val quotesConnectionState = quotesBaseProvider
            .listenConnection()
            .logConnectionState(accountModel, "RetailQuotes")

        // The terminal state is the merge of the events and quotes connection states
        val combinedStates = Observable.combineLatest(
            eventsConnectionState,
            quotesConnectionState,
        ) { eventsState: ConnectionState, quotesState: ConnectionState ->
            eventsState.merge(quotesState)
        }.distinctUntilChanged()

        // combineLatest emits nothing until both sources have emitted at least once, then
        // recomputes on every change of either; distinctUntilChanged drops repeated merged values,
        // so the context is written only when the terminal state actually changes.
        subscription = combinedStates
            .subscribe {
                connectionStateContext.setValue(it)
                when (it) {
                    ConnectionState.Connecting -> logger.debug("onConnecting")
                    ConnectionState.Opened -> logger.debug("onConnected")
                    is ConnectionState.Failure -> logger.debug("onFailure")
                    ConnectionState.Closed -> logger.debug("onClosed")
                    else -> Unit
                }
            }
        // The providers are opened only after the subscription exists.
        quotesBaseProvider.open()
        eventsBaseProvider.open()
    }

    override fun destroy() {
        quotesBaseProvider.close()
        eventsBaseProvider.close()
        // The field is not cleared; disposing an RxJava Disposable that is already disposed does
        // nothing, so a later open() or destroy() can call this again.
        subscription?.dispose()
    }

    companion object
}
