package com.miralio.features.entry.impl.presentation

import com.miralio.commons.analytics.api.Event

/**
 * This analytics event reports a successful login, with the login method recorded under the
 * "method" attribute.
 */
internal class LoginSuccessEvent(method: String) : Event(
    name = "login_success",
    attrs = mapOf("method" to method),
)
