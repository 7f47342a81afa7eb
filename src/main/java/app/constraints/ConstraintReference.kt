package app.constraints

/**
 * Equality and hashing use only the key, so two instances built from equal values count as the
 * same reference. The anchors below share this reference and its key.
 */
class ConstraintReference(val value: Any) {

    private val constraints = mutableMapOf<Any, Any>()

    /**
     * Key that identifies this reference; equality and hashing are based on it.
     */
    val key: Any get() = value

    /**
     * Provides access to the start [VerticalAnchor] of this reference.
     */
    val start: VerticalAnchor = VerticalAnchor(value, -2, this)

    /**
     * Provides access to the top [HorizontalAnchor] of this reference.
     */
    val top: HorizontalAnchor = HorizontalAnchor(value, 0, this)

    /**
     * Provides access to the end [VerticalAnchor] of this reference.
     */
    val end: VerticalAnchor = VerticalAnchor(value, -1, this)

    /**
     * Provides access to the bottom [HorizontalAnchor] of this reference.
     */
    val bottom: HorizontalAnchor = HorizontalAnchor(value, 1, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstraintReference) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
