/*
 * Event for a changed password, with the attempt count sent as decimal text.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class PasswordChangedEvent(attempts: Int) : Event(
    name = "password_changed",
    attrs = mapOf(
        "attempts" to attempts.toString()
    )
)
