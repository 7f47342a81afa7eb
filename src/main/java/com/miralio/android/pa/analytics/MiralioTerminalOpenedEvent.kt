/*
 * Origin defaults to an empty string, which is still sent as an attribute.
 */
package com.miralio.android.pa.analytics

class MiralioTerminalOpenedEvent(origin: String = "") : Event(
    "exterminal_opened", mapOf("origin" to origin)
)
