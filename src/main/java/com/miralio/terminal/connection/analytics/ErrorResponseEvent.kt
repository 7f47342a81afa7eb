/*
 * Builds the log_error_response analytics event from error fields plus a time from TradeEvent's
 * shared UTC format. Keys in extra replace same-named base keys, and a null code is sent as the
 * text "null".
 */
package com.miralio.terminal.connection.analytics

import com.miralio.commons.analytics.api.Event
import java.util.Date

class ErrorResponseEvent(
    operation: String = "",
    message: String,
    code: Int? = null,
    description: String = "",
    extra: Map<String, String> = mapOf(),
) : Event(
    "log_error_response",
    mapOf(
        "code" to code.toString(),
        "message" to message,
        "description" to description,
        "time" to TradeEvent.dateFormat.format(Date()),
        "operation" to operation,
    ) + extra
)
