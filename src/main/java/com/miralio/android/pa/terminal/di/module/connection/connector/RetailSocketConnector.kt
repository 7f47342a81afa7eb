/*
 * Builds one account's retail trading websocket request, taking the server URL from the
 * authorisation bundle and logging each step to TradingEventsLog under the given tag. It has no
 * injectable constructor, so its creator supplies the endpoint path and tag.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.base.AuthorisationService
import com.miralio.terminal.connection.events.authorization.AuthorizationTokenReceived
import com.miralio.terminal.connection.events.authorization.GetAuthorizationTokenFailed
import com.miralio.terminal.connection.events.authorization.RequestAuthorizationToken
import com.miralio.terminal.connection.provider.base.ConnectionRequest
import com.miralio.terminal.connection.provider.base.SocketConnector
import com.miralio.jalnetra.core.api.TradingEventsLog

import java.io.IOException

class RetailSocketConnector(
    private val account: AccountModel,
    private val authorisationService: AuthorisationService,
    private val loginManager: LoginManager,
    private val endpoint: String,
    private val tag: String,
) : SocketConnector {

    override suspend fun getConnectionRequest(): ConnectionRequest {
        val accountNumber = account.number

        TradingEventsLog.onEvent(RequestAuthorizationToken(accountNumber = accountNumber, tag = tag))
        // Passes forceUpdate = false. Any thrown error is logged with its message, empty if
        // absent, and rethrown unchanged.
        val auth = try {
            authorisationService.getAuthorisationBundle(accountNumber, forceUpdate = false)
        } catch (e: Throwable) {
            TradingEventsLog.onEvent(
                GetAuthorizationTokenFailed(accountNumber = accountNumber, errorMessage = e.message.orEmpty(), tag = tag)
            )
            throw e
        }
        // A null bundle or a null URL fails with IOException before any received event is logged.
        val url = auth?.retailApiWsUrl ?: throw IOException("url is null")

        TradingEventsLog.onEvent(AuthorizationTokenReceived(accountNumber = account.number, serverUrl = url, tag = tag))
        // With bundle URL B and endpoint E, the request goes to "B/E" and carries the account
        // number and a Bearer token; a null token also throws IOException.
        return ConnectionRequest(
            url = "${auth?.retailApiWsUrl}/$endpoint",
            headers = mapOf(
                "x-account-id" to accountNumber,
                "Authorization" to "Bearer ${loginManager.accessToken ?: throw IOException("token is null")}"
            ),
        )
    }
}
