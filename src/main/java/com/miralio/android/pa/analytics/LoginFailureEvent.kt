package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Computer-readable identifier:
 * * **Event:** `login_failure`
 */
class LoginFailureEvent(error: String) : Event("login_failure", attrs = mapOf("error" to error))
