/*
 * Service error event for a failed account-info fetch, with the given error message appended after
 * a dash.
 */
package com.miralio.terminal.connection.events.account

import com.miralio.jalnetra.core.api.Event

class GetAccountInfoFailed(
    accountNumber: String,
    errorMessage: String,
) : Event(
    name = "get_account_info_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "failed get account info - $errorMessage",
)
