/*
 * Describes one tooltip: its tag, its FragmentContainerView anchor, the Tooltip itself, whether it
 * is permanent, and an optional action run just before it is shown. position and shown are
 * declared in the class body rather than the constructor. The hand-written equals, hashCode and
 * toString still include them along with every constructor field.
 */
package app.tooltip

import androidx.fragment.app.FragmentContainerView
import app.popup2.Position
import app.popup2.Tooltip

data class TooltipModel(
    val tag: String,
    val anchor: FragmentContainerView,
    val tooltip: Tooltip,
    val permanent: Boolean,
    val onShowAction: (() -> Unit)?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipModel) return false

        if (tag != other.tag) return false
        if (anchor != other.anchor) return false
        if (tooltip != other.tooltip) return false
        if (position != other.position) return false
        if (permanent != other.permanent) return false
        // shown can change and is part of equality, so a model's equality and hash change when
        // TooltipManager marks it shown or hidden.
        if (shown != other.shown) return false
        // Lambdas compare by identity, so two models with separately created actions are never
        // equal.
        if (onShowAction != other.onShowAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + tooltip.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + permanent.hashCode()
        result = 31 * result + shown.hashCode()
        result = 31 * result + (onShowAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TooltipModel(tag=$tag, anchor=$anchor, tooltip=$tooltip, position=$position, " +
            "permanent=$permanent, shown=$shown, onShowAction=$onShowAction)"
    }
    /**
     * This is always Top; it is not a constructor parameter, so no model can set another position.
     */
    val position = Position.Top
    /**
     * Starts false; TooltipManager sets it in show, hide and hideNonPermanent.
     */
    var shown = false
}
