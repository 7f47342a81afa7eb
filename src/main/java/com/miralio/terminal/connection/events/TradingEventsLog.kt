/*
 * Keeps a process-wide list of event listeners in a synchronized, insertion-ordered set, so adding
 * the same listener twice has no effect. onEvent delivers each event to every listener in
 * registration order. A listener that throws is logged and skipped, so the listeners after it
 * still receive the event.
 */
package com.miralio.terminal.connection.events

import com.miralio.logger.Logger
import java.util.Collections
import java.util.LinkedHashSet

object TradingEventsLog {

    private val logger = Logger.get(this)

    private var listeners: MutableSet<EventListener> =
        Collections.synchronizedSet(LinkedHashSet())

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
        // Copying the set under its lock lets other threads add or remove listeners during
        // dispatch without a ConcurrentModificationException.
        synchronized(listeners) { listeners.toList() }.forEach {
            runCatching { it.onEvent(event) }
                .onFailure(logger::error)
        }
    }

    fun interface EventListener {
        fun onEvent(event: Event)
    }

    open class Event(
        val accountNumber: String? = null,
        val message: String,
        val time: Long = System.currentTimeMillis()
    )
}
