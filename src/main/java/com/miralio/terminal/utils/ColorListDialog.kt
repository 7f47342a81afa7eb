/*
 * Opens a bottom sheet list of the fixed ColorUtils palette so the user can pick a color.
 */
package com.miralio.terminal.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.tint
import com.miralio.commons.core.R
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList

fun Context.showColorList(value: Int?, onSelect: (Int?) -> Unit) {
    // mutate() gives each row its own drawable state, so tinting one circle does not recolor the
    // shared resource used by the others.
    showBottomList(
        getString(com.miralio.features.terminal.impl.R.string.terminal_layers_view_label_color),
        ColorUtils.colors.map { model ->
            BottomListItem(
                model.color,
                model.name,
                ContextCompat.getDrawable(this, R.drawable.circle_white)?.mutate()?.let { drawable ->
                    drawable.tint(model.color)
                }
            )
        },
        value,
        onSelect
    )
}
