/*
 * Informational service event marking an account-info request for the given account, with a fixed
 * message.
 */
package com.miralio.terminal.connection.events.account

import com.miralio.jalnetra.core.api.Event

class GetAccountInfoRequested(
    accountNumber: String,
) : Event(
    name = "get_account_info_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request get account info",
)
