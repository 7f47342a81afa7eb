/*
 * Event for a failed login process, carrying the error text unchanged.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class LoginProcessFailureEvent(error: String): Event(
    name = "login_process_failure",
    attrs = mapOf(
        "error" to error
    )
)
