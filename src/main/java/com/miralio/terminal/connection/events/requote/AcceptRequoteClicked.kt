/*
 * Records the user's click to accept a requote as an informational user-action event tied to the
 * account.
 */
package com.miralio.terminal.connection.events.requote

import com.miralio.jalnetra.core.api.Event

class AcceptRequoteClicked(accountNumber: String)
    : Event(
    name = "accept_requote",
    type = Event.Type.UserAction,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "accept requote"
)
