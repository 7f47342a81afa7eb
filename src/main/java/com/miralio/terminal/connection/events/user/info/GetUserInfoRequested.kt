/*
 * Records that user info was requested for an account, as an informational service event with
 * fixed text.
 */
package com.miralio.terminal.connection.events.user.info

import com.miralio.jalnetra.core.api.Event

class GetUserInfoRequested(accountNumber: String)
    : Event(
    name = "get_user_info_request",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "request get user info"
)
