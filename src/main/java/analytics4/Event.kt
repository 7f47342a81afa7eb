/*
 * Analytics event value holding a name, an attribute map, a force flag and a destination set that
 * defaults to Amplitude alone. Equality and hashing cover all four fields, so two events with the
 * same fields compare equal and hash alike.
 */
package analytics4

open class Event internal constructor(
    val name: String,
    val attrs: Map<String, Any?> = emptyMap(),
    val force: Boolean = false,
    val destinations: Set<AnalyticsDestination> = setOf(AnalyticsDestination.Amplitude)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // Event even when every field is the same.
        if (javaClass != other?.javaClass) return false

        other as Event

        if (force != other.force) return false
        if (name != other.name) return false
        if (attrs != other.attrs) return false
        if (destinations != other.destinations) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal events always share a hash
        // code.
        var result = force.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + attrs.hashCode()
        result = 31 * result + destinations.hashCode()
        return result
    }

    override fun toString(): String {
        return "Event(name='$name', attrs=$attrs, force=$force, destinations=$destinations)"
    }
}
