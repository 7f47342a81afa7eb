/*
 * Name and value user property whose final equals, hashCode and toString all cover name, value and
 * destinations.
 */
package analytics4

open class UserProperty(
    val name: String,
    val value: String
) {
    /**
     * This is not a constructor parameter, so every instance, subclasses included, targets only
     * Amplitude, and that set takes part in equality.
     */
    val destinations: Set<AnalyticsDestination> = setOf(AnalyticsDestination.Amplitude)

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserProperty

        if (name != other.name) return false
        if (value != other.value) return false
        if (destinations != other.destinations) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + destinations.hashCode()
        return result
    }

    final override fun toString(): String {
        return "UserProperty(name='$name', value='$value', destinations=$destinations)"
    }
}
