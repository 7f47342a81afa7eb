/*
 * Base for named events that always pass force false and keep the default destinations.
 */
package analytics4

abstract class NamedAnalyticsEvent(
    name: String,
    attrs: Map<String, Any?> = emptyMap()
) : Event(name = name, attrs = attrs, force = false)
