/*
 * Sets up a wrapped WebSocket builder once, at construction, and then builds clients with a
 * heartbeat attached. Every WebSocketBuilder call that is not overridden here goes straight to
 * builder, so callers may add more settings before building.
 */
package app.connection.wiring

import app.database.AppServices
import app.compose3.DispatchingHandler
import app.handlers.WebSocketClient
import app.heartbeat.Heartbeat
import app.order.ComposeHelpers
import account.query.SyncUtils
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import kotlinx.coroutines.CoroutineScope
import socket.WebSocketBuilder

class HeartbeatBuilder(
    val builder: WebSocketBuilder,
    val heartbeatDataSource: AppServices,
    val heartbeat: Heartbeat,
    scope: CoroutineScope,
    retailSocketInterceptor: RetailCoroutineResources,
    retailRequestFactory: DispatchingHandler,
) : WebSocketBuilder by builder {
    /**
     * The settings are applied once in this order when the object is created, so any later build()
     * sees the request factory, child scope, interceptor and defaults already set.
     */
    init {
        builder.withRequestFactory(retailRequestFactory)
        builder.withScope(ComposeHelpers.createChildScope(scope))
        builder.withInterceptor(retailSocketInterceptor)
        builder.withDefaults()
    }

    fun buildWithHeartbeat(): WebSocketClient {
        // build() is delegated to builder, so it uses the settings made in init.
        val webSocketClient = build()
        SyncUtils.attachHeartbeat(heartbeat, webSocketClient, heartbeatDataSource)
        return webSocketClient
    }
}
