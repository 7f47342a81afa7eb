/*
 * Records a successful user-info fetch as an informational service event that shares its response
 * name with the failure event.
 */
package com.miralio.terminal.connection.events.user.info

import com.miralio.jalnetra.core.api.Event

class GetUserInfoSucceed(accountNumber: String)
    : Event(
    name = "get_user_info_response",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "success get user info"
)
