/*
 * Records a failed user-info fetch as an error-level service event, appending the given error text
 * to its message.
 */
package com.miralio.terminal.connection.events.user.info

import com.miralio.jalnetra.core.api.Event

class GetUserInfoFailed(accountNumber: String, errorMessage: String)
    : Event(
    name = "get_user_info_response",
    type = Event.Type.Service,
    level = Event.Level.Error,
    accountNumber = accountNumber,
    message = "failed get user info - $errorMessage"
)
