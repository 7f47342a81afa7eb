/*
 * Failure event for confirming a password change. It records the security type by its enum
 * constant name, plus the error text.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.api.model.SecurityType

class ChangePasswordConfirmFailedEvent(
    error: String,
    type: SecurityType,
) : Event(
    name = "change_password_confirm_failed",
    attrs = mapOf(
        "type" to type.name,
        "error" to error,
    ),
)
