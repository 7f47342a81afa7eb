/*
 * Event for resending the password-change verification, with the security type sent as its enum
 * constant name.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.android.pa.api.model.SecurityType

class ChangePasswordVerifyResendEvent(
    type: SecurityType,
) : Event(
    name = "change_password_verify_resend",
    attrs = mapOf(
        "type" to type.name,
    ),
)
