/*
 * Builds the quotes websocket request from the account-type URL injected under
 * MissWsWithAccountTypeUrl, with ticks/ appended, and authorises it with the login manager's
 * access token under the JWT scheme.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.terminal.di.module.connection.annotation.MissWsWithAccountTypeUrl
import com.miralio.terminal.connection.provider.base.ConnectionRequest
import com.miralio.terminal.connection.provider.base.SocketConnector

import java.io.IOException

import javax.inject.Inject

class MissQuotesSocketConnector @Inject constructor(
    @MissWsWithAccountTypeUrl private val url: String,
    private val loginManager: LoginManager,
) : SocketConnector {

    @Suppress("RedundantSuspendModifier", "BlockingMethodInNonBlockingContext")
    override suspend fun getConnectionRequest(): ConnectionRequest {
        // The token is read on every call rather than cached, and a null token throws IOException
        // instead of producing a request.
        return ConnectionRequest(
            url = "${url}ticks/",
            headers = mapOf(
                "Authorization" to "JWT ${loginManager.accessToken ?: throw IOException("token is null")}"
            ),
        )
    }
}
