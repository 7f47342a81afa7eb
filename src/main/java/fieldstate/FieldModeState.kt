/*
 * Pairs a mode id and its label with the FieldState shown for that mode, as a value compared and
 * hashed over all three fields.
 */
package fieldstate

import app.collect.combineHash
import app.theme5.Labeled

class FieldModeState(
    val id: String,
    val caption: Labeled,
    val fieldState: FieldState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FieldModeState) {
            return false
        }
        return this.id == other.id && this.caption == other.caption && this.fieldState == other.fieldState
    }

    override fun hashCode(): Int {
        // The caption is folded into the hash through combineHash, seeded with the id's hash times
        // 31 and given 31 as the factor. The field state's hash is added last.
        return this.fieldState.hashCode() + this.caption.combineHash(this.id.hashCode() * 31, 31)
    }

    override fun toString(): String {
        return "FieldModeState(id=" + this.id + ", caption=" + this.caption + ", fieldState=" + this.fieldState + ")"
    }
}
