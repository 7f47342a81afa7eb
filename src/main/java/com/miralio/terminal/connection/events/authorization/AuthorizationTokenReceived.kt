/*
 * Debug event recording that an authorization token arrived from the given server URL.
 */
package com.miralio.terminal.connection.events.authorization

import com.miralio.jalnetra.core.api.Event

class AuthorizationTokenReceived(
    accountNumber: String,
    serverUrl: String,
    tag: String? = null,
) : Event(
    name = "authorisation_response",
    type = Event.Type.Debug,
    level = Event.Level.Debug,
    accountNumber = accountNumber,
    message = "${tag?.let { "$it: " } ?: ""}token for authorization received (server: $serverUrl)",
)
