package app.constraints

import ui.layout.ValueHolder

class AnchorState(val reference: ConstraintReference, val transform: (Any?) -> Any?) : ValueHolder {

    override val value: Any = reference.key

    override fun equals(other: Any?): Boolean {

        // The transform is compared by identity, so states with equal keys but different lambda
        // instances are unequal.
        return other is AnchorState && value == other.value && transform === other.transform
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + transform.hashCode()
        return result
    }
}
