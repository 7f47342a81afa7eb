/*
 * Event for a successful login, carrying the login method text unchanged.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class LoginSuccessEvent(method: String) : Event(
    name = "login_success",
    attrs = mapOf(
        "method" to method
    )
)
