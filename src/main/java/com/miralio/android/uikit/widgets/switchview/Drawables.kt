/*
 * Builds SwitchView's thumb and track drawables, plus the tint lists that map enabled and checked
 * states to theme colors. The drawables only set shape, size and stroke. Tint-list entries are
 * tried in order, so a disabled switch matches the first entry whether it is checked or not.
 */
package com.miralio.android.uikit.widgets.switchview

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.LayerDrawable
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf

internal fun SwitchView.ThumbDrawable(): LayerDrawable = LayerDrawable().apply {
    // Create GradientDrawable with size 24x24dp and radius 12dp
    val thumb = GradientDrawable().apply {
        // 12dp is half of the 24dp size, so the thumb is a circle.
        cornerRadius = dpToPxf(12)
        setSize(dpToPx(24), dpToPx(24))
    }
    addLayer(thumb)

    // Offset for Drawable to make it 32x32dp (24dp + 4dp + 4dp)
    val offset = dpToPx(4)
    setLayerGravity(0, Gravity.CENTER)
    // Insets of 4dp on every side grow the layer to 32dp, matching the track's 32dp height.
    setLayerInsetRelative(0, offset, offset, offset, offset)
}

internal fun SwitchView.ThumbTintList() = ColorStateList(
    arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf()
    ),
    intArrayOf(
        getColorByAttr(R.attr.color_text_disabled),
        getColorByAttr(R.attr.color_neutral_main),
        getColorByAttr(R.attr.color_neutral_contrast)
    )
)

internal fun SwitchView.TrackDecorationDrawable() = GradientDrawable().apply {
    // 100dp is more than half of the 32dp height, so the ends are fully rounded.
    cornerRadius = dpToPxf(100)
    setSize(dpToPx(52), dpToPx(32))
    setColor(Color.TRANSPARENT)
    setStroke(dpToPx(1), Color.MAGENTA)
}

internal fun SwitchView.TrackDecorationTintList() = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
        intArrayOf()
    ),
    intArrayOf(getColorByAttr(R.attr.color_other_outlined_border), Color.TRANSPARENT)
)

internal fun SwitchView.TrackDrawable() = GradientDrawable().apply {
    cornerRadius = dpToPxf(100)
    setSize(dpToPx(52), dpToPx(32))
}

internal fun SwitchView.TrackTintList() = ColorStateList(
    arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf()
    ),
    intArrayOf(
        getColorByAttr(R.attr.color_action_disabled),
        Color.TRANSPARENT,
        getColorByAttr(R.attr.color_neutral_main)
    )
)
