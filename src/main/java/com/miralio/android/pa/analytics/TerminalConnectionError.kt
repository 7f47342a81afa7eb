/*
 * Open base for message_connection_error events that carry an action, a reason and an optional
 * message.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class TerminalConnectionError(
    action: String,
    reason: String,
    message: String?,
) : Event(
        name = "message_connection_error",
        attrs =
        buildMap {
            put("action", action)
            put("reason", reason)
            /**
             * A null message is dropped by the mapNotNull below, so the event then has only action
             * and reason.
             */
            put("message", message)
        }.mapNotNull { (key, value) ->
            value?.let {
                key to it
            }
        }.toMap(),
    )
