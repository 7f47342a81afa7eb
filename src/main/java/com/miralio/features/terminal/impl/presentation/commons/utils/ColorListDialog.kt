/*
 * Opens a bottom-sheet list with every palette color from ColorUtils. Each row shows the color's
 * name and a white circle tinted to that color. The list receives the current color value, and the
 * chosen color int, or null, comes back through onSelect.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.tint
import com.miralio.commons.core.R
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.features.terminal.impl.R as LayersR

internal fun Context.showColorList(value: Int?, onSelect: (Int?) -> Unit) {
    val colorList = ColorUtils.getColors()
    val bottomList = colorList.map { colorModel ->
        val drawable = ContextCompat.getDrawable(this@showColorList, R.drawable.circle_white)
        // mutate() gives this drawable its own state. Without it, tinting one row could change the
        // shared circle drawable for every other row.
        val tintDrawable = drawable?.mutate()?.tint(colorModel.color)

        // The first item argument is the color int, the same type that value and onSelect use.
        BottomListItem(colorModel.color, colorModel.name, tintDrawable)
    }

    showBottomList(
        getString(LayersR.string.terminal_layers_view_label_color),
        bottomList,
        value,
        onSelect
    )
}
