/*
 * Runs the lifetime of the MissQuotes connection for this terminal scope. open resets the shared
 * ConnectionStateContext to Closed, subscribes to the provider's connection states, logs them,
 * writes each change into that context, and then opens the provider. destroy closes the provider
 * and drops the subscription.
 */
package com.miralio.android.pa.terminal.di.component.initializer

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.di.annotation.MissQuotes
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@TerminalScope
class MissTerminalComponentInitializer @Inject constructor(
    private val accountModel: AccountModel,
    @MissQuotes private val quotesBaseProvider: BaseProvider,
    private val connectionStateContext: ConnectionStateContext
) : TerminalComponentInitializer {

    private val logger: Logger = Logger.get(this)

    private var subscription: Disposable? = null

    override fun open() {
        // Until the provider reports something, observers of the context see Closed rather than a
        // state left over from an earlier session.
        connectionStateContext.setValue(ConnectionState.Closed)

        // Disposing any earlier subscription means a repeated open leaves only one subscriber
        // writing to the context.
        subscription?.dispose()
        // distinctUntilChanged comes after logging. Every state is logged, but the context and the
        // debug log get a state only when it differs from the one before it.
        subscription = quotesBaseProvider
            .listenConnection()
            .logConnectionState(accountModel = accountModel, providerName = MISS_QUOTES)
            .distinctUntilChanged()
            .subscribe { state ->
                connectionStateContext.setValue(state)

                when (state) {
                    is ConnectionState.Connecting -> logger.debug("onConnecting")
                    is ConnectionState.Opened -> logger.debug("onConnected")
                    is ConnectionState.Failure -> logger.debug("onFailure")
                    is ConnectionState.Closed -> logger.debug("onClosed")
                }
            }

        quotesBaseProvider.open()
    }

    override fun destroy() {
        // The provider is closed before disposing, so a Closed state emitted during close can
        // still reach the context.
        quotesBaseProvider.close()
        subscription?.dispose()
    }

    companion object {
        private const val MISS_QUOTES = "MissQuotes"
    }

}
