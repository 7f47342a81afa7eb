/*
 * Records a failed websocket connection as an error-level debug event, whose message is an
 * optional "tag: " prefix, fixed text and then the error text.
 */
package com.miralio.terminal.connection.events.socket

import com.miralio.jalnetra.core.api.Event

class SocketConnectionFailed(accountNumber: String, errorMessage: String, tag: String? = null)
    : Event(
    name = "socket_connection",
    type = Event.Type.Debug,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "${tag.orEmpty()}${if (tag != null) ": " else ""}failed websocket connection - $errorMessage"
)
