/*
 * Debug event at informational level, recording that the application returned to the foreground
 * for an account.
 */
package com.miralio.android.pa.service.logger.background

import com.miralio.jalnetra.core.api.Event

class AppForeground(accountNumber: String) : Event(
    name = "application_in_foreground",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "application in foreground"
)
