/*
 * Span value wrapping a list of strings, whose equality, hash code and text all follow the list
 * contents, so two instances with equal lists compare equal.
 */
package app.telemetry.span

class StringArrayValue(val rawValue: List<String>) : SpanValue {
    /**
     * Hands back the same list held in rawValue.
     */
    override fun getValue(): Any? = rawValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringArrayValue) return false

        if (rawValue != other.rawValue) return false

        return true
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun toString(): String {
        return "StringArray(rawValue=$rawValue)"
    }
}
