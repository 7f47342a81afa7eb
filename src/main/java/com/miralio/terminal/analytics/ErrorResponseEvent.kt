/*
 * Builds the error-response log event with every value turned into a string. A null id becomes an
 * empty string. The timestamp is taken in milliseconds when the event is created, and extra
 * entries replace same-named keys.
 */
package com.miralio.terminal.analytics

import com.miralio.core.analytics.Event
import java.util.Date

class ErrorResponseEvent(
    id: Int?,
    text: String,
    type: String,
    message: String,
    code: Int,
    description: String,
    real: Boolean,
    extra: Map<String, String>
) : Event(
    "log_error_response",
    mapOf(
        "code" to code.toString(),
        "id" to (id?.toString() ?: ""),
        "message" to message,
        "real" to real.toString(),
        "text" to text,
        "description" to description,
        "timestamp" to Date().time.toString(),
        "response_type" to type
    ) + extra
)
