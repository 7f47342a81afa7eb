/*
 * Holds the title string resource, the icon drawable resource and the click callback for one
 * bottom menu entry.
 */
package app.theme5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomMenuItem(
    @JvmField
    @StringRes
    val titleRes: Int,
    @JvmField
    @DrawableRes
    val iconRes: Int,
    @JvmField
    val clickAction: Function1<Any?, Any?>
)
