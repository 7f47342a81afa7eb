/*
 * Builds the price-alert websocket request from the injected PriceAlertsWsUrl, used unchanged,
 * with a Bearer Authorization header taken from the login manager's access token.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.network.api.urls.PriceAlertsWsUrl
import com.miralio.terminal.connection.provider.base.ConnectionRequest
import com.miralio.terminal.connection.provider.base.SocketConnector

import java.io.IOException

import javax.inject.Inject

class PriceAlertSocketConnector @Inject constructor(
    @PriceAlertsWsUrl private val url: String,
    private val loginManager: LoginManager,
) : SocketConnector {

    @Suppress("RedundantSuspendModifier", "BlockingMethodInNonBlockingContext")
    override suspend fun getConnectionRequest(): ConnectionRequest {
        // The token is read on every call, and if it is null an IOException is thrown, so no
        // request is built without credentials.
        return ConnectionRequest(
            url = url,
            headers = mapOf(
                "Authorization" to "Bearer ${loginManager.accessToken ?: throw IOException("token is null")}"
            ),
        )
    }
}
