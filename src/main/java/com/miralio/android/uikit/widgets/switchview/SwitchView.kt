/*
 * Styles a Material switch in code: a 52x32dp pill track with a 24dp round thumb, all colored from
 * theme attributes. In each ColorStateList below, the first matching state set wins. The disabled
 * entry is listed first, so it overrides checked and unchecked, and the empty set at the end
 * catches every other state.
 */
package com.miralio.android.uikit.widgets.switchview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.materialswitch.MaterialSwitch
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.LayerDrawable

class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialSwitch(context, attrs) {


    init {
        showText = false

        isFocusable = true
        isClickable = true

        // track
        trackDrawable = GradientDrawable().apply {
            // A radius well above half of the 32dp height gives fully rounded ends.
            cornerRadius = dpToPxf(100)
            setSize(dpToPx(52), dpToPx(32))
        }

        // Disabled uses the disabled color, enabled but unchecked is transparent, and enabled and
        // checked shows the neutral main fill.
        trackTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(),
            ),
            intArrayOf(
                getColorByAttr(R.attr.color_action_disabled),
                Color.TRANSPARENT,
                getColorByAttr(R.attr.color_neutral_main),
            )
        )

        trackDecorationDrawable = GradientDrawable().apply {
            cornerRadius = dpToPxf(100)
            setSize(dpToPx(52), dpToPx(32))

            setColor(Color.TRANSPARENT)
            // The outline color actually shown comes from trackDecorationTintList below.
            setStroke(dpToPx(1), Color.MAGENTA)
        }

        // Only an enabled, unchecked switch shows the border color; every other state, disabled
        // included, gets a transparent outline.
        trackDecorationTintList = ColorStateList(
            arrayOf(
                intArrayOf(
                    android.R.attr.state_enabled,
                    -android.R.attr.state_checked,
                ),
                intArrayOf(),
            ),
            intArrayOf(
                getColorByAttr(R.attr.color_other_outlined_border),
                Color.TRANSPARENT,
            )
        )


        // thumb
        val thumbLayerDrawable = LayerDrawable()
        thumbLayerDrawable.addLayer(
            GradientDrawable().apply {
                cornerRadius = dpToPxf(12)
                setSize(dpToPx(24), dpToPx(24))
            }
        )

        val thumbSize = dpToPx(4)
        thumbLayerDrawable.setLayerGravity(0, Gravity.CENTER)
        // A 4dp inset on every side makes the layer 4 + 24 + 4 = 32dp tall, matching the track
        // height so the thumb sits centered in it.
        thumbLayerDrawable.setLayerInsetRelative(
            0,
            thumbSize,
            thumbSize,
            thumbSize,
            thumbSize
        )
        thumbDrawable = thumbLayerDrawable

        // Disabled thumbs use the disabled text color, unchecked ones neutral main, and checked
        // ones neutral contrast against the neutral main track.
        thumbTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                getColorByAttr(R.attr.color_text_disabled),
                getColorByAttr(R.attr.color_neutral_main),
                getColorByAttr(R.attr.color_neutral_contrast),
            )
        )
    }
}
