/*
 * Holds one list row: any value, its display name and an optional icon.
 */
package app.ui.dialogs

import android.graphics.drawable.Drawable

data class BottomListItem(
    val value: Any?,
    val name: String,
    val icon: Drawable? = null
)
