/*
 * Fans trading events out to listeners held in a process-wide set that keeps insertion order;
 * logTradingEvent is a top-level shortcut to the same dispatch.
 */
package com.miralio.jalnetra.core.api

import com.miralio.commons.logger.Logger
import java.util.Collections

object TradingEventsLog {

    interface EventListener {
        fun onEvent(event: Event)
    }

    private val logger = Logger[this]

    private var listeners = Collections.synchronizedSet(linkedSetOf<EventListener>())

    fun addOnEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun addOnEventListener(vararg listener: EventListener) {
        listeners.addAll(listener)
    }

    fun removeOnEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun onEvent(event: Event) {
        // Iterates a copy taken under the set's lock, so listeners may be added or removed during
        // dispatch; a listener that throws is logged and the rest still run.
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            runCatching { listener.onEvent(event) }
                .onFailure(logger::error)
        }
    }
}

fun logTradingEvent(event: Event) {
    TradingEventsLog.onEvent(event)
}
