/*
 * Records a closed websocket as a debug event, where a non-null tag prefixes the message, so tag
 * "main" gives "main: websocket connection closed".
 */
package com.miralio.terminal.connection.events.socket

import com.miralio.jalnetra.core.api.Event

class SocketConnectionClosed(accountNumber: String, tag: String? = null)
    : Event(
    name = "socket_connection_closed",
    type = Event.Type.Debug,
    level = Event.Level.Debug,
    accountNumber = accountNumber,
    message = "${tag.orEmpty()}${if (tag != null) ": " else ""}websocket connection closed"
)
