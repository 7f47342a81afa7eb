/*
 * Draggable entry pairing a string resource and a drawable resource with a MenuItem2 value.
 */
package app.dragdrop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.state.MenuItem2

data class Item(
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val item: MenuItem2
) : DraggableItem
