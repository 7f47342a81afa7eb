/*
 * stateFlow builds a new HmrStatusFlow on each read, wrapping hmr_status upd events decoded as
 * UpdateEvent. handleEvent sends a default SubscriptionRequest through parseResponse, with
 * RawEventType as the response type.
 */
package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import websocket.BaseEventType
import app.events.pipeline.EventProcessor
import kotlinx.coroutines.flow.Flow
import app.handlers.WebSocketClient

internal class HmrStatusRepository constructor(
    val baseProvider: WebSocketClient
) : EventProcessor {

    override val stateFlow: Flow<Unit>
        get() = HmrStatusFlow(
            baseProvider.listenEvents(
                HMR_STATUS_UPDATE,
                UpdateEventType().type
            )
        )

    override suspend fun handleEvent() {
        baseProvider.parseResponse(
            SubscriptionRequest(),
            RawEventType().type,
            true
        )
    }

    companion object {
        @JvmField
        val HMR_STATUS_UPDATE = BaseEventType("hmr_status", "upd")
    }
}
