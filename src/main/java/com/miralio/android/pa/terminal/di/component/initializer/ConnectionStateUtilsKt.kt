/*
 * Adds a logging step to a stream of connection states. Each Opened, Failure or Closed state
 * becomes a trading event tagged with the account number and the optional provider name. The state
 * itself passes on unchanged.
 */
package com.miralio.android.pa.terminal.di.component.initializer

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.socket.SocketConnectionClosed
import com.miralio.terminal.connection.events.socket.SocketConnectionFailed
import com.miralio.terminal.connection.events.socket.SocketConnectionSucceed
import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.jalnetra.core.api.logTradingEvent
import io.reactivex.Observable

internal fun Observable<ConnectionState>.logConnectionState(
    accountModel: AccountModel,
    providerName: String? = null
): Observable<ConnectionState> {
    // doOnNext runs before items reach later operators. MissTerminalComponentInitializer applies
    // distinctUntilChanged after this, so repeated states are still logged there.
    return this.doOnNext {
        // Connecting produces no event. A Failure whose error has a null message is logged with an
        // empty string.
        when (it) {
            is ConnectionState.Connecting -> Unit
            is ConnectionState.Opened -> logTradingEvent(
                SocketConnectionSucceed(
                    accountNumber = accountModel.number,
                    serverName = accountModel.server.name,
                    tag = providerName
                )
            )
            is ConnectionState.Failure -> logTradingEvent(
                SocketConnectionFailed(
                    accountNumber = accountModel.number,
                    errorMessage = it.error.message.orEmpty(),
                    tag = providerName
                )
            )
            is ConnectionState.Closed -> logTradingEvent(
                SocketConnectionClosed(
                    accountNumber = accountModel.number,
                    tag = providerName
                )
            )
        }
    }
}
