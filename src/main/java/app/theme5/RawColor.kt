/*
 * Wraps a fixed ARGB color int as a Sizeable. resolve returns it unchanged and ignores the
 * context.
 */
package app.theme5

import android.content.Context
import android.graphics.Color

@ConsistentCopyVisibility
data class RawColor(@JvmField val color: Int = Color.parseColor("#FF0080")) : Sizeable {
    override fun resolve(context: Context): Int = color

    override fun toString(): String = "Raw(color=$color)"
}
