/*
 * Wraps a theme attribute id as a Sizeable whose value is looked up in the given context's theme
 * each time resolve is called.
 */
package app.theme5

import android.content.Context

@ConsistentCopyVisibility
data class AttributeColor(@JvmField val attrRes: Int) : Sizeable {
    override fun resolve(context: Context): Int = ThemeUtils.resolveThemeColorDefault(context, attrRes)

    override fun toString(): String = "Attribute(value=$attrRes)"
}
