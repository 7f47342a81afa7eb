/*
 * Debug event at informational level, recording that the application moved to the background for
 * an account.
 */
package com.miralio.android.pa.service.logger.background

import com.miralio.jalnetra.core.api.Event

class AppBackground(accountNumber: String) : Event(
    name = "application_in_background",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "application in background"
)
