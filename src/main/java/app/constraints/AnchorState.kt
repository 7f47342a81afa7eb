/*
 * Layout parent data tying a constraint reference's key to a transform function.
 */
package app.constraints

import androidx.compose.ui.layout.LayoutIdParentData

class AnchorState(val reference: ConstraintReference, val transform: (Any?) -> Any?) : LayoutIdParentData {

    override val layoutId: Any = reference.key

    override fun equals(other: Any?): Boolean {

        // The transform is compared by identity, so equal keys with different function instances
        // are unequal; hashing the same instance keeps equal states on equal hashes.
        return other is AnchorState && layoutId == other.layoutId && transform === other.transform
    }

    override fun hashCode(): Int {
        var result = layoutId.hashCode()
        result = 31 * result + transform.hashCode()
        return result
    }
}
