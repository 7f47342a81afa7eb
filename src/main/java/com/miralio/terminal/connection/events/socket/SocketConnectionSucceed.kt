/*
 * Records a successful websocket connection as a debug event whose message names the server, with
 * a "tag: " prefix only when a tag is given.
 */
package com.miralio.terminal.connection.events.socket

import com.miralio.jalnetra.core.api.Event

class SocketConnectionSucceed(accountNumber: String, serverName: String, tag: String? = null)
    : Event(
    name = "socket_connection",
    type = Event.Type.Debug,
    level = Event.Level.Debug,
    accountNumber = accountNumber,
    message = "${tag.orEmpty()}${if (tag != null) ": " else ""}success websocket connection - $serverName"
)
