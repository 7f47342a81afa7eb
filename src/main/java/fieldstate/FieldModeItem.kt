/*
 * Holds a caption and a selection action as one value with structural equality, so two items are
 * equal only when both parts are equal.
 */
package fieldstate

import app.theme5.ResourceText
import app.ui.content.ActionInvoker

class FieldModeItem(
    val caption: ResourceText,
    val onSelect: ActionInvoker
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FieldModeItem) {
            return false
        }
        return this.caption == other.caption && this.onSelect == other.onSelect
    }

    override fun hashCode(): Int {
        // Both fields used by equals feed the hash, so equal items always hash alike, which
        // hash-based collections rely on.
        return this.onSelect.hashCode() + (this.caption.hashCode() * 31)
    }

    override fun toString(): String {
        return "FieldModeItem(caption=" + this.caption + ", onSelect=" + this.onSelect + ")"
    }
}
