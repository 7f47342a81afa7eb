package ui.model3

import android.content.Context
import androidx.annotation.AttrRes
import app.theme5.ThemeUtils
import com.miralio.android.pa.R

class IconAttr(@param:AttrRes val attr: Int):IconSpec {

    /**
     * The tint is looked up in the context's theme on each call.
     */
    override fun resolve(context: Context): Int = ThemeUtils.resolveThemeColorDefault(context, attr)

    /**
     * The icon is fixed for every instance, so equality rests on attr alone.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is IconAttr && attr == other.attr)

    /**
     * Same drawable for every instance; only the tint attribute varies.
     */
    override val icon:Int get() = R.drawable.uikit_icon_alert_triangle

    // Combines the fixed icon id with the attribute the same way a data class hash would
    override fun hashCode(): Int = 1643658411 + attr

    override fun toString(): String = "IconAttr(icon=2131231221, tint=$attr)"
}
