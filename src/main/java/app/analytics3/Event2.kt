/*
 * Immutable analytics event made of a type string plus four maps, any of which may be null.
 */
package app.analytics3

data class Event2(
    val eventType: String,
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    val groupProperties: Map<String, Any?>?
) {
    /**
     * The output labels the record Event, not Event2.
     */
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
}
