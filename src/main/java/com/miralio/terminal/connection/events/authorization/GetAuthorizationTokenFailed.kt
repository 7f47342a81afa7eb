/*
 * Debug-typed event at Error level for a failed token fetch, sharing the name
 * "authorisation_response" with the success event.
 */
package com.miralio.terminal.connection.events.authorization

import com.miralio.jalnetra.core.api.Event

class GetAuthorizationTokenFailed(
    accountNumber: String,
    errorMessage: String,
    tag: String? = null,
) : Event(
    name = "authorisation_response",
    type = Event.Type.Debug,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "${tag?.let { "$it: " } ?: ""}failed token receiving - $errorMessage",
)
