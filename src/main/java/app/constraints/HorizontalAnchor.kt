/*
 * Value type for a horizontal edge of a constraint reference; equality needs id, index and
 * reference, where reference equality compares keys.
 */
package app.constraints

class HorizontalAnchor(val id: Any, val index: Int, val reference: ConstraintReference) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalAnchor) return false
        if (id != other.id) return false
        if (index != other.index) return false
        if (reference != other.reference) return false
        return true
    }

    /**
     * With an id hash of 1, an index of 1 and a reference hash of 2, this gives 31 × (31 × 1 + 1)
     * + 2 = 994.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + index
        result = 31 * result + reference.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalAnchor(id=$id, index=$index, reference=$reference)"
    }
}
