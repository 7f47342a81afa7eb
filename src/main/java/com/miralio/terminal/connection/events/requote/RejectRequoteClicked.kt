/*
 * Records the user's click to reject a requote as an informational user-action event tied to the
 * account.
 */
package com.miralio.terminal.connection.events.requote

import com.miralio.jalnetra.core.api.Event

class RejectRequoteClicked(accountNumber: String)
    : Event(
    name = "reject_requote",
    type = Event.Type.UserAction,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "reject requote"
)
