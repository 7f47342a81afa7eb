package app.state3

/**
 * Wraps a message string and compares by value, but ShownLabel and ShownText share its
 * "Shown(value=...)" toString format.
 */
class ShownMessage(
    val value: String
) : MessageStateBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownMessage) return false

        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Shown(value=$value)"
    }
}
