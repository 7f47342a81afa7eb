/*
 * Debug event marking a token request, where a non-null tag is prefixed as "tag: " and null yields
 * the bare message.
 */
package com.miralio.terminal.connection.events.authorization

import com.miralio.jalnetra.core.api.Event

class RequestAuthorizationToken(
    accountNumber: String,
    tag: String? = null,
) : Event(
    name = "authorisation_request",
    type = Event.Type.Debug,
    level = Event.Level.Debug,
    accountNumber = accountNumber,
    message = "${tag?.let { "$it: " } ?: ""}request for authorization token",
)
