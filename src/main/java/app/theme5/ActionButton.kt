/*
 * Describes an action button by name, optional icon and click callback. Each instance carries its
 * own generated view id, which takes part in equality and hashing.
 */
package app.theme5

import android.graphics.drawable.Drawable
import android.view.View

data class ActionButton(
    val name: String,
    val icon: Drawable?,
    val onClickAction: Function1<Any?, Any?>
) {
    /**
     * Each construction calls View.generateViewId, copy() included. Two buttons built from
     * identical arguments therefore get different ids and compare unequal.
     */
    @JvmField
    val id = View.generateViewId()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButton) return false

        return name == other.name && icon == other.icon && id == other.id && onClickAction == other.onClickAction
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null icon contributes 0 to the hash.
        result = result * 31 + (icon?.hashCode() ?: 0)
        // The selected flag is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + id
        return result * 31 + onClickAction.hashCode()
    }

    override fun toString(): String = "ActionButton(name=$name, icon=$icon, selected=false, id=$id, onClickAction=$onClickAction)"
}
