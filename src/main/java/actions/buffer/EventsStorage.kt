/*
 * Immutable store holding at most one event per exact runtime class; updates return new instances.
 */
package actions.buffer

import actions.Event
import kotlin.reflect.KClass

data class EventsStorage(val events: List<Event> = listOf()) {

    // Replaces any stored event of the same class with the new one.
    fun withEvent(event: Event): EventsStorage {
        val eventType = event::class
        // Exact class match, so storing A2 into [A1, B] yields [B, A2].
        val newEvents = events.filter { it.javaClass != eventType.java }
        return EventsStorage(newEvents + event)
    }

    fun containsAllTypes(eventTypes: List<KClass<out Event>>): Boolean {
        return events.map { it.javaClass }.containsAll(eventTypes.map { it.java })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Event> getAndCastTo(eventType: KClass<T>): T {
        // Throws NoSuchElementException when no event of that exact class is stored.
        return events.first { eventType.java == it.javaClass } as T
    }
}
