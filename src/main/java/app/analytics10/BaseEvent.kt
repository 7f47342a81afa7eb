/*
 * Holds the fields shared by every analytics event; subclasses supply the values, while
 * destination defaults to All and the timestamp to the construction time.
 */
package app.analytics10

abstract class BaseEvent(
    val name: String,
    val type: EventCategory,
    val level: EventLevel,
    val accountNumber: String,
    val message: String,
    val detail: String? = null,
    val extra: String? = null,
    open val stackTrace: String? = null,
    val properties: Map<String, Any?>? = null,
    val destination: EventDestination = EventDestination.All,
    val timestampMillis: Long = System.currentTimeMillis()
)
