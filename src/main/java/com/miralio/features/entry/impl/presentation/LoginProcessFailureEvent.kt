package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

/**
 * This analytics event reports a failed login process, with the given error text under the "error"
 * attribute.
 */
internal class LoginProcessFailureEvent(error: String) : Event(
    name = "login_process_failure",
    attrs = mapOf("error" to error),
)
